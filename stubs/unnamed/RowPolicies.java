// Stand-in for Compose's rowMeasurePolicy (the Row composable's policy).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new BoxPolicy(arrangement, alignment);
    }
}
