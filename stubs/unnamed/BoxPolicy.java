// Stand-in for Compose's RowMeasurePolicy under a second name.
package unnamed;

public final class BoxPolicy extends RowMeasurePolicy {
    BoxPolicy(Placement arrangement, Placement alignment) {
        super(arrangement, alignment);
    }
}
