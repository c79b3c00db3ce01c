// Stand-in for Compose's ComposeUiNode.Constructor (the LayoutNode factory): makes a layout node.
package unnamed;

public class NodeConstructor {
    NodeConstructor() {
    }

    UiNode create() {
        return new UiNode(UiNode.LAYOUT);
    }
}
