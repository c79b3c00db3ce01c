// Stand-in for the static caches of material icons that the screens build once (Icons.Outlined.ContentCopy, Icons.Outlined.Search).
package unnamed;

public final class IconCache {
    public static IconPainter contentCopyIcon;
    public static ImageVector search;

    private IconCache() {
    }
}
