// Stand-in for Compose UI's FocusTargetNode: a modifier node with a focus state and its layout node.
package unnamed;

public class FocusTarget extends ModifierNodeBase {
    public ModifierNodeBase node = this;
    LayoutTreeNode layoutNode;
    private FocusStatus state = FocusStatus.Inactive;

    public FocusStatus getFocusState() {
        return state;
    }

    /** Focus invalidated: with no focus system here, the state stays what it is. */
    public void invalidateFocus() {
    }
}
