// Stand-in for the object ComposeUiNode.Companion under the name ComposeNodes (the screens only touch it).
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();

    private ComposeNodes() {
    }
}
