// Stand-in for Compose material3's CircularProgressIndicator under the holder name DividerLine.
package unnamed;

public final class DividerLine {
    private DividerLine() {
    }

    public static void divider(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        CircularProgress.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
