// Stand-in for Compose's Arrangement constants.
package unnamed;

public final class Arrangements {
    public static final HorizontalArrangement start = PlacementValue.START;
    /**
     * Same value as start here, unlike Compose.
     */
    public static final ColumnArrangement top = PlacementValue.START;

    private Arrangements() {
    }
}
