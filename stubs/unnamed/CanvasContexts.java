// Stand-in for the end of Compose's withTransform: restores the canvas and the saved size.
package unnamed;

public final class CanvasContexts {
    private CanvasContexts() {
    }

    public static void restore(CanvasContext context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }
}
