// Stand-in for Compose's Alignment and Arrangement objects: the one class behind every alignment and arrangement type name.
package unnamed;

public class PlacementValue implements VerticalAlignment, HorizontalAlignment, BoxAlignment, CrossAxisAlignment, ForEachGesture,
        HorizontalArrangement, HorizontalSpacing, RowArrangement, ColumnArrangement, CenteredArrangement, SpaceBetweenArrangement {
    static final PlacementValue START = new PlacementValue(android.view.Gravity.START | android.view.Gravity.TOP, 0f);
    static final PlacementValue CENTER = new PlacementValue(android.view.Gravity.CENTER, 0f);
    static final PlacementValue CENTER_VERTICALLY = new PlacementValue(android.view.Gravity.CENTER_VERTICAL, 0f);
    static final PlacementValue CENTER_HORIZONTALLY = new PlacementValue(android.view.Gravity.CENTER_HORIZONTAL, 0f);
    static final PlacementValue BOTTOM = new PlacementValue(android.view.Gravity.BOTTOM, 0f);
    static final PlacementValue END = new PlacementValue(android.view.Gravity.END, 0f);
    /** Arrangement.SpaceBetween: shown from the start, with no measuring to spread the children. */
    static final PlacementValue SPACE_BETWEEN = new PlacementValue(android.view.Gravity.START | android.view.Gravity.TOP, 0f);

    private final int gravity;
    private final float spacing;

    PlacementValue(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }

    @Override
    public int gravity() {
        return gravity;
    }

    @Override
    public float spacing() {
        return spacing;
    }
}
