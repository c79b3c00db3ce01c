// Stand-in for Compose's Spacer(modifier) under the holder name SpacerLayout.
package unnamed;

public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
