// Stand-in for an R8-merged holder: Compose's materializeModifier, Canvas (nothing is drawn: an empty box of its size) and the Icons.Outlined plan icon.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return composer.materialize(modifier);
    }

    public static void canvas(Object modifier, SuspendAction onDraw, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    public static IconPainter planIcon() {
        return ImageVector.named("Outlined.WorkspacePremium");
    }
}
