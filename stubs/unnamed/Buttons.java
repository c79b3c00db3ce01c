// Stand-in for Compose material3's Button: a clickable row around its content, on its container
// color (the scheme's primary unless colors are given; dimmed when disabled), in its content color.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /**
     * Ignores elevation, border and contentPadding, all of which Compose's Button applies.
     */
    public static void button(ClickAction onClick, Object modifier, boolean enabled, ShapeSpec shape, Object colors, Object elevation, Object border,
            Object contentPadding, ContentLambda content, Composer composer, int changed, int defaults) {
        ColorPalette scheme = (ColorPalette) composer.consume(ThemeLocals.LOCAL_COLORS);
        // The default content color is white here, where Compose uses the scheme's onPrimary.
        ButtonColorSet set = colors instanceof ButtonColorSet ? (ButtonColorSet) colors : new ButtonColorSet(scheme.primary, ColorValue.white,
                ColorValue.blend(0.12f, scheme.onSurface), ColorValue.blend(0.38f, scheme.onSurface));
        Modifier clickable = Modifier.of(modifier)
                .d(new androidx.compose.foundation.BackgroundElement(enabled ? set.containerColor : set.disabledContainerColor, null,
                        shape != null ? shape : new RoundedShape(0f, true), 0))
                .d(new PaddingElement(24f, 8f, 24f, 8f))
                .d(new androidx.compose.foundation.ClickableElement(null, null, enabled, null, new Role(0), onClick));
        UiNode node = Layouts.startLayout(composer, new RowMeasurePolicy(PlacementValue.CENTER, PlacementValue.CENTER_VERTICALLY), clickable);
        node.color = enabled ? set.contentColor : set.disabledContentColor;
        content.invoke(RowScopeImpl.instance, composer, 0);
        composer.endNode();
    }
}
