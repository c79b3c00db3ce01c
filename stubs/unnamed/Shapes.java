// Stand-in for Compose's RectangleShape under the holder name Shapes.
package unnamed;

public final class Shapes {
    public static final DefaultShape DEFAULT = DefaultShape.RECTANGLE;

    private Shapes() {
    }
}
