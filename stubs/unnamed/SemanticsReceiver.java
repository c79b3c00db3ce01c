// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsKeys key, Object value);
}
