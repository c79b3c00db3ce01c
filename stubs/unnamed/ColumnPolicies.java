// Stand-in for Compose's columnMeasurePolicy (the Column composable's policy).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new ColumnMeasure(arrangement, alignment);
    }
}
