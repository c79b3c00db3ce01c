// Stand-in for Compose's Alignment and Arrangement constants under the holder name Dimens.
package unnamed;

public final class Dimens {
    public static final VerticalAlignment alignCenterVertically = PlacementValue.CENTER_VERTICALLY;
    public static final HorizontalAlignment alignStart = PlacementValue.START;
    /**
     * One START value stands for Alignment.Top here; Compose keeps Top and Start as separate
     * objects.
     */
    public static final VerticalAlignment alignTop = PlacementValue.START;
    public static final ColumnArrangement COLUMN_ARRANGEMENT = PlacementValue.START;
    public static final RowArrangement ARRANGEMENT_KEY = PlacementValue.START;
    public static final SpaceBetweenArrangement SPACE_BETWEEN_ARRANGEMENT = PlacementValue.SPACE_BETWEEN;
    public static final HorizontalAlignment horizontalStart = PlacementValue.START;
    public static final HorizontalAlignment horizontalCenter = PlacementValue.CENTER_HORIZONTALLY;
    public static final CrossAxisAlignment verticalCenter = PlacementValue.CENTER_VERTICALLY;
    public static final BoxAlignment center = PlacementValue.CENTER;

    private Dimens() {
    }
}
