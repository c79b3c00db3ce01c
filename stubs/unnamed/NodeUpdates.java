// Stand-in for Compose's Updater.set under the holder name NodeUpdates: applies a node setter to the
// node being emitted.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Composer composer, ComposeNodeFactory setter, Object value) {
        composer.apply(value, setter);
    }
}
