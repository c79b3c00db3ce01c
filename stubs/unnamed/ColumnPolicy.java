// Stand-in for Compose's columnMeasurePolicy under the holder name ColumnPolicy.
package unnamed;

/**
 * Each method ignores composer and changed and builds a new ColumnMeasure per call.
 */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static ColumnMeasure columnMeasurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new ColumnMeasure(arrangement, alignment);
    }

    public static ColumnMeasure measurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new ColumnMeasure(arrangement, alignment);
    }

    public static ColumnMeasure rememberColumnPolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new ColumnMeasure(arrangement, alignment);
    }
}
