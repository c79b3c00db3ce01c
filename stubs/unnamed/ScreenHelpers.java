// Stand-in for Compose's window-insets paddings (no system bars inside this host, so nothing to pad) and two material icon getters.
package unnamed;

public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    public static Modifier safeContentPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier insetsPadding(Modifier modifier) {
        return modifier;
    }

    public static IconPainter shareIcon() {
        return ImageVector.named("Outlined.Share");
    }

    public static IconPainter helpButtonIcon() {
        return ImageVector.named("Outlined.HelpOutline");
    }
}
