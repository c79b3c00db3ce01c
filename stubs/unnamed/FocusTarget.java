// Stand-in for Compose UI's FocusTargetNode: a modifier node with a focus state, its focus
// properties and its layout node.
package unnamed;

public class FocusTarget extends ModifierNode {
    public ModifierNodeBase node = this;
    LayoutTreeNode layoutNode;
    private FocusStatus state = FocusStatus.Inactive;

    public FocusStatus getFocusState() {
        return state;
    }

    /** Focus invalidated: with no focus system here, the state stays what it is. */
    public void invalidateFocus() {
    }

    private final FocusProperties properties = new FocusProperties();

    public FocusProperties fetchFocusProperties() {
        return properties;
    }

    /** requestFocus: with no focus system here, the target simply becomes the active one. */
    public static boolean requestFocus(FocusTarget target) {
        target.state = FocusStatus.Active;
        return true;
    }

    /** FocusProperties. */
    public static final class FocusProperties {
        public boolean canFocus = true;
    }
}
