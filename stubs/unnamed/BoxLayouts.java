// Stand-in for Compose's Box: its measure policy (maybeCachedBoxMeasurePolicy) and the empty Box(modifier).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Placement alignment, boolean propagateMinConstraints) {
        return new RowMeasure(alignment);
    }

    public static void box(Object modifier, Composer composer, int changed) {
        Layouts.box(composer, modifier, PlacementValue.START, null);
    }
}
