// Stand-in for Compose's default PathFillType (NonZero).
package unnamed;

public final class PathDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
