// Stand-in for a material icon getter (Icons.Outlined.Info).
package unnamed;

public final class DefaultIcon {
    private DefaultIcon() {
    }

    public static IconPainter noticeIcon() {
        return ImageVector.named("Outlined.Info");
    }
}
