// Stand-in for Compose's Updater.set under the holder name ComposerSetter: applies a node setter to the
// node being emitted.
package unnamed;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(Composer composer, ComposeNodeFactory setter, Object value) {
        composer.apply(value, setter);
    }
}
