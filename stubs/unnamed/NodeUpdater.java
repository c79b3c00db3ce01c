// Stand-in for Compose's node setters under a second name (see ComposeNodeFactory).
package unnamed;

public final class NodeUpdater extends ComposeNodeFactory {
    NodeUpdater(int what) {
        super(what);
    }
}
