// Stand-in for Compose's RectangleShape (rectangle, RECTANGLE) and its type.
package unnamed;

public class DefaultShape extends ShapeSpec {
    public static final BorderStyle RECTANGLE = new BorderStyle();
    public static final ShapeSpec rectangle = RECTANGLE;

    DefaultShape() {
        super(0f, false);
    }
}
