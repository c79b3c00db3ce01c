// Stand-in for the object ComposeUiNode.Companion under the name ComposeStrings (the screens only touch it).
package unnamed;

public final class ComposeStrings {
    public static final ComposeStrings companion = new ComposeStrings();
    public static final ComposeStrings INSTANCE = companion;

    private ComposeStrings() {
    }
}
