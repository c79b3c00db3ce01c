// Stand-in for Compose's CornerBasedShape.
package unnamed;

public class CornerBasedShape extends ShapeSpec {
    CornerBasedShape(float radius, boolean circle) {
        super(radius, circle);
    }
}
