// Stand-in for Compose's RectangleShape type under a second name.
package unnamed;

public final class BorderStyle extends DefaultShape {
    BorderStyle() {
    }
}
