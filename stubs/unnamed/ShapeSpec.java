// Stand-in for Compose's Shape as a type, under a second name.
package unnamed;

public class ShapeSpec extends fh0 {
    ShapeSpec(float radius, boolean circle) {
        super(radius, circle);
    }
}
