// Stand-in for an R8-merged holder: the composer's compound key hash as an int, FontWeight.SemiBold, HorizontalDivider and BorderStroke.
package unnamed;

public final class ComposeSlotTable {
    private ComposeSlotTable() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static FontWeightStyle defaultFontWeight() {
        return FontWeightStyle.semiBold;
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static StrokeSpec borderStroke(float width, long color) {
        return new StrokeSpec(width, color);
    }
}
