// Stand-in for Compose's Box measure policy and the empty Box(modifier) under the holder name RowPolicy.
package unnamed;

public final class RowPolicy {
    private RowPolicy() {
    }

    public static RowMeasure boxMeasurePolicy(Placement alignment, boolean propagateMinConstraints) {
        return new RowMeasure(alignment);
    }

    public static RowMeasure measurePolicy(Placement alignment, boolean propagateMinConstraints) {
        return new RowMeasure(alignment);
    }

    public static RowMeasure rememberRowPolicy(Placement alignment, boolean propagateMinConstraints) {
        return new RowMeasure(alignment);
    }

    public static void box(Object modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
