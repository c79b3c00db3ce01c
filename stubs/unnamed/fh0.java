// Stand-in for Compose's Shape under its obfuscated name: a rounded rectangle (radius in dp, or a circle).
package unnamed;

public class fh0 {
    final float radius;
    final boolean circle;

    fh0(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }
}
