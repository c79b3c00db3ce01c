// Stand-in for Compose UI's LayoutNode as the focus code walks it: its node chain and parent.
package unnamed;

public class LayoutTreeNode {
    public NodeList nodeChain;
    LayoutTreeNode parent;

    public LayoutTreeNode parentNode() {
        return parent;
    }
}
