// Stand-in for Compose's Shape: a rounded rectangle (radius in dp, or a circle).
package unnamed;

public class ShapeSpec {
    final float radius;
    final boolean circle;

    ShapeSpec(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }
}
