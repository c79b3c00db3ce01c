// Stand-in for Compose's Alignment constants (and the first commit's names for them).
package unnamed;

public final class Alignments {
    public static final VerticalAlignment centerVertically = PlacementValue.CENTER_VERTICALLY;
    /**
     * Compose's Alignment.Top and Alignment.Start are distinct objects; here top and start share
     * PlacementValue.START.
     */
    public static final VerticalAlignment top = PlacementValue.START;
    public static final VerticalAlignment bottom = PlacementValue.BOTTOM;
    public static final HorizontalAlignment start = PlacementValue.START;
    public static final HorizontalAlignment centerHorizontally = PlacementValue.CENTER_HORIZONTALLY;
    public static final BoxAlignment center = PlacementValue.CENTER;
    public static final BoxAlignment CONTENT_ALIGNMENT = PlacementValue.CENTER;
    public static final HorizontalAlignment START = PlacementValue.START;
    public static final VerticalAlignment CENTER_VERTICALLY = PlacementValue.CENTER_VERTICALLY;
    public static final BoxAlignment CENTER = PlacementValue.CENTER;
    public static final BoxAlignment BADGE_CONTENT = PlacementValue.CENTER;
    public static final VerticalAlignment EXPIRES_VERTICAL = PlacementValue.CENTER_VERTICALLY;
    public static final HorizontalAlignment PRICE_HORIZONTAL = PlacementValue.END;

    private Alignments() {
    }
}
