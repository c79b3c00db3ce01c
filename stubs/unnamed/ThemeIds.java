// Stand-in for Compose's default PathFillType under the holder name ThemeIds.
package unnamed;

public final class ThemeIds {
    public static final int defaultFillType = PathDefaults.defaultFillType;

    private ThemeIds() {
    }
}
