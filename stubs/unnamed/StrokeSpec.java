// Stand-in for Compose's BorderStroke.
package unnamed;

public final class StrokeSpec {
    final float width;
    /**
     * A single solid color, where Compose's BorderStroke holds a Brush.
     */
    final long color;

    StrokeSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
