// Stand-in for Compose's DrawContext: the size and the canvas, an android.graphics.Canvas here.
package unnamed;

public final class CanvasContext {
    private final Layer canvas;
    private long size;
    public final CanvasTransform transform = new CanvasTransform(this);

    public CanvasContext(android.graphics.Canvas canvas, long size) {
        this.canvas = new Layer(canvas);
        this.size = size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Layer canvas() {
        return canvas;
    }

    /** Compose's Canvas, handing on to the Android canvas (clip op 1 is intersect). */
    public static final class Layer {
        private final android.graphics.Canvas canvas;

        Layer(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public void save() {
            canvas.save();
        }

        public void restore() {
            canvas.restore();
        }

        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            if (clipOp == 1) {
                canvas.clipRect(left, top, right, bottom);
            } else {
                canvas.clipOutRect(left, top, right, bottom);
            }
        }
    }
}
