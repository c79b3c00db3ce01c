// Stand-in for Compose's RoundedCornerShape.
package unnamed;

public final class RoundedShape extends CornerBasedShape {
    RoundedShape(float radius, boolean circle) {
        super(radius, circle);
    }
}
