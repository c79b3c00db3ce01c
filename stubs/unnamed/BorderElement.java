// Stand-in for Compose's border(width, color, shape) element.
package unnamed;

public final class BorderElement extends Modifier.Element {
    final float width;
    final long color;
    final ShapeSpec shape;

    BorderElement(float width, long color, ShapeSpec shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
