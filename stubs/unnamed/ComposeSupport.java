// Stand-in for Compose's Updater.set under the holder name ComposeSupport: applies a node setter to the
// node being emitted.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void set(Composer composer, ComposeNodeFactory setter, Object value) {
        composer.apply(value, setter);
    }
}
