// Stand-in for Compose material3's Icon under the holder name IconView (icon and Icon).
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconComponents.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconComponents.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
