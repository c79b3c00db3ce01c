// Stand-in for Compose's Spacer(modifier), composer first.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Layouts.startLeaf(composer, UiNode.SPACER, modifier);
        composer.endNode();
    }
}
