// Stand-in for Compose's BoxMeasurePolicy.
package unnamed;

public class BoxMeasurePolicy extends MeasurePolicy {
    BoxMeasurePolicy(Placement alignment) {
        super(BOX, PlacementValue.START, alignment);
    }
}
