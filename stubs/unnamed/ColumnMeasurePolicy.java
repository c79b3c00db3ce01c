// Stand-in for Compose's ColumnMeasurePolicy.
package unnamed;

public class ColumnMeasurePolicy extends MeasurePolicy {
    ColumnMeasurePolicy(Placement arrangement, Placement alignment) {
        super(COLUMN, arrangement, alignment);
    }
}
