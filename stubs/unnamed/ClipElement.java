// Stand-in for Compose's clip(shape) element: ViewRenderer rounds backgrounds with its shape.
package unnamed;

public final class ClipElement extends Modifier.Element {
    final ShapeSpec shape;

    ClipElement(ShapeSpec shape) {
        this.shape = shape;
    }
}
