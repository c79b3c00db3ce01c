// Stand-in for Compose's CornerBasedShape under its obfuscated name.
package unnamed;

public class Jd0 extends ShapeSpec {
    Jd0(float radius, boolean circle) {
        super(radius, circle);
    }
}
