// Stand-in for Compose's DrawTransform over a DrawContext.
package unnamed;

public final class CanvasTransform {
    public final CanvasContext context;

    CanvasTransform(CanvasContext context) {
        this.context = context;
    }
}
