// Stand-in for Compose's ColumnMeasurePolicy under a second name.
package unnamed;

public final class ColumnMeasure extends ColumnMeasurePolicy {
    ColumnMeasure(Placement arrangement, Placement alignment) {
        super(arrangement, alignment);
    }
}
