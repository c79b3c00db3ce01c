// Stand-in for Compose's RectangleShape under its obfuscated holder name.
package unnamed;

public final class Dr0 {
    public static final fh0 s = DefaultShape.RECTANGLE;

    private Dr0() {
    }
}
