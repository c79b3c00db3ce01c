// Stand-in for Compose's Alignment.Center and Alignment.CenterHorizontally under the holder name ComposeRes.
package unnamed;

public final class ComposeRes {
    public static final ForEachGesture boxAlignment = PlacementValue.CENTER;
    public static final ColumnArrangement columnAlignment = PlacementValue.CENTER_HORIZONTALLY;

    private ComposeRes() {
    }
}
