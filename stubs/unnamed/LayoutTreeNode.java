// Stand-in for Compose UI's LayoutNode as the focus code walks it (its node chain and parent) and
// as the semantics and placement code reads it (its chain of nodes, layout delegate and children).
package unnamed;

public class LayoutTreeNode {
    public NodeList nodeChain;
    LayoutTreeNode parent;

    public LayoutTreeNode parentNode() {
        return parent;
    }

    public NodeChain nodes;
    public LayoutNodeDelegate layoutDelegate;
    private final ItemVector children = new ItemVector(new Object[16]);

    public ChildList getChildren() {
        return new ChildList(children);
    }

    public ItemVector getChildVector() {
        return children;
    }
}
