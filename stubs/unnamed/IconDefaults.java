// Stand-in for a material icon getter (Icons.Outlined.WorkspacePremium).
package unnamed;

public final class IconDefaults {
    private IconDefaults() {
    }

    public static ImageVector icon() {
        return ImageVector.named("Outlined.WorkspacePremium");
    }
}
