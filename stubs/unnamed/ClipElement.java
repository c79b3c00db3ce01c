// Stand-in for Compose's clip(shape) element: ViewRenderer rounds backgrounds with its shape.
package unnamed;

public final class ClipElement extends Modifier.Element {
    final fh0 shape;

    ClipElement(fh0 shape) {
        this.shape = shape;
    }
}
