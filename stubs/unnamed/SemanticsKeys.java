// Stand-in for Compose's semantics property keys: the role and a boolean flag.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKeys role = new SemanticsKeys();
    public static final SemanticsKeys flag = new SemanticsKeys();

    private SemanticsKeys() {
    }

    public void setValue(SemanticsReceiver receiver, Object value) {
        receiver.set(this, value);
    }
}
