// Stand-in for Compose's RectangleShape under the holder name DefaultShapes.
package unnamed;

public final class DefaultShapes {
    public static final DefaultShape rectangle = DefaultShape.RECTANGLE;

    private DefaultShapes() {
    }
}
