// Stand-in for Compose material3's OutlinedButton: a clickable row with its border, in its content color.
package unnamed;

public final class OutlinedButtons {
    private OutlinedButtons() {
    }

    /**
     * colors and contentPadding are ignored in this stub, unlike Compose's OutlinedButton, which
     * applies both.
     */
    public static void outlinedButton(ClickAction onClick, Object modifier, boolean enabled, ShapeSpec shape, ButtonColorSet colors, StrokeSpec border,
            Object contentPadding, ContentLambda content, Composer composer, int changed, int defaults) {
        Modifier button = Modifier.of(modifier);
        if (border != null) {
            button = button.d(new BorderElement(border.width, border.color, shape));
        }
        button = button.d(new androidx.compose.foundation.ClickableElement(null, null, (defaults & 4) != 0 || enabled, null, new Role(0), onClick));
        Layouts.startLayout(composer, new RowMeasurePolicy(PlacementValue.CENTER, PlacementValue.CENTER_VERTICALLY), button);
        content.invoke(RowScopeImpl.instance, composer, 0);
        composer.endNode();
    }
}
