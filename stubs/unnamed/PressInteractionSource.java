// Stand-in for Compose's MutableInteractionSource() under a second name.
package unnamed;

public final class PressInteractionSource extends MutableInteractionSource {
    public PressInteractionSource() {
    }
}
