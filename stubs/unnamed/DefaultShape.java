// Stand-in for Compose's RectangleShape (rectangle, RECTANGLE) and its type, and an icon getter.
package unnamed;

public class DefaultShape extends ShapeSpec {
    public static final BorderStyle RECTANGLE = new BorderStyle();
    public static final ShapeSpec rectangle = RECTANGLE;

    DefaultShape() {
        super(0f, false);
    }

    /** A material icon getter (Icons.Outlined.CheckCircle) that R8 merged in here. */
    public static IconPainter activatedIcon() {
        return ImageVector.named("Outlined.CheckCircle");
    }
}
