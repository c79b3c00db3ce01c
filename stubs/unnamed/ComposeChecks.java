// Stand-in for Kotlin's require failure under the holder name ComposeChecks.
package unnamed;

public final class ComposeChecks {
    private ComposeChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
