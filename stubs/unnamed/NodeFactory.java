// Stand-in for Compose's ComposeUiNode.Constructor under a second name.
package unnamed;

public final class NodeFactory extends NodeConstructor {
    NodeFactory() {
    }
}
