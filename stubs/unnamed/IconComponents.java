// Stand-in for Compose material3's Icon(ImageVector): a plain solid placeholder in the tint.
package unnamed;

public final class IconComponents {
    private IconComponents() {
    }

    public static void icon(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        UiNode node = Layouts.startLeaf(composer, UiNode.ICON, modifier);
        node.color = (defaults & 8) != 0 ? ColorValue.UNSPECIFIED : tint;
        node.text = contentDescription;
        composer.endNode();
    }
}
