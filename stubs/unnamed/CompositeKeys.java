// Stand-in for the inlined key-hash write of Compose's node emission (see ComposeInlines).
package unnamed;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, ComposeNodeFactory setter) {
        ComposeInlines.updateNodeKey(hash, composer, value, setter);
    }
}
