// Stand-in for Compose material3's CircularProgressIndicator: an indeterminate ProgressBar.
package unnamed;

public final class CircularProgress {
    private CircularProgress() {
    }

    /**
     * strokeWidth, trackColor, strokeCap and gapSize are ignored here.
     */
    public static void circularProgress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        UiNode node = Layouts.startLeaf(composer, UiNode.PROGRESS, modifier);
        node.color = color;
        composer.endNode();
    }
}
