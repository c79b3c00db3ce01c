// Stand-in for Compose's node setters under a third name (see ComposeNodeFactory).
package unnamed;

public final class Node extends ComposeNodeFactory {
    Node(int what) {
        super(what);
    }
}
