// Stand-in for the static caches of material icons the screens build once (Icons.Outlined.Timer, Icons.Outlined.Devices).
package unnamed;

public final class IconHolder {
    public static ImageVector timer;
    public static IconPainter devicesIcon;

    private IconHolder() {
    }
}
