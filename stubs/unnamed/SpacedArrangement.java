// Stand-in for Compose's Arrangement.spacedBy(dp).
package unnamed;

public final class SpacedArrangement extends PlacementValue {
    public SpacedArrangement(float spacing) {
        super(android.view.Gravity.START | android.view.Gravity.TOP, spacing);
    }
}
