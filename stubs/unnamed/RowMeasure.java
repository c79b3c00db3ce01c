// Stand-in for Compose's BoxMeasurePolicy under a second name.
package unnamed;

public final class RowMeasure extends BoxMeasurePolicy {
    RowMeasure(Placement alignment) {
        super(alignment);
    }
}
