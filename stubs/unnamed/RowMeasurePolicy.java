// Stand-in for Compose's RowMeasurePolicy.
package unnamed;

public class RowMeasurePolicy extends MeasurePolicy {
    RowMeasurePolicy(Placement arrangement, Placement alignment) {
        super(ROW, arrangement, alignment);
    }
}
