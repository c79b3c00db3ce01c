// Stand-in for Compose's Updater.set under the holder name CoroutineUtils: applies a node setter to the
// node being emitted.
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void set(Composer composer, ComposeNodeFactory setter, Object value) {
        composer.apply(value, setter);
    }

    /** Kotlin's ResultKt.createFailure: boxes an exception as a failed Result value. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    /** Kotlin's ResultKt.throwOnFailure: rethrows a failed result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
