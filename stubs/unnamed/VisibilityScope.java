// Stand-in for Compose's AnimatedVisibility and its scope: no animation, the content shows while visible.
package unnamed;

public final class VisibilityScope {
    private VisibilityScope() {
    }

    /** AnimatedVisibility(visible) { content } */
    public static void show(boolean visible, Object modifier, ContentLambda content, Composer composer) {
        composer.startReplaceableGroup(visible ? 1 : 0);
        if (visible) {
            Layouts.startLayout(composer, new BoxMeasurePolicy(PlacementValue.START), modifier);
            content.invoke(new VisibilityScope(), composer, 0);
            composer.endNode();
        }
        composer.endReplaceableGroup();
    }
}
