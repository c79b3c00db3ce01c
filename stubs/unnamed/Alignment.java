// Stand-in for Compose's Arrangement constants under the holder name Alignment.
package unnamed;

public final class Alignment {
    public static final HorizontalArrangement arrangeStart = PlacementValue.START;
    /**
     * Unlike Compose, Top and Start here are one object.
     */
    public static final ColumnArrangement arrangeTop = PlacementValue.START;
    public static final CenteredArrangement arrangeCenter = PlacementValue.CENTER;
    public static final ColumnArrangement top = PlacementValue.START;
    public static final HorizontalSpacing START = PlacementValue.START;
    public static final VerticalAlignment TOP = PlacementValue.START;

    private Alignment() {
    }
}
