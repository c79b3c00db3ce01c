// Stand-in for Compose material3's NavigationBar: a full-width row of its items.
package unnamed;

public final class NavigationBars {
    private NavigationBars() {
    }

    /**
     * contentColor, tonalElevation and windowInsets are ignored here, while Compose applies them
     * to the bar.
     */
    public static void navigationBar(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            ContentLambda content, Composer composer, int changed) {
        Modifier bar = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(Modifier.of(modifier));
        if (ColorValue.isSpecified(containerColor)) {
            bar = bar.d(new androidx.compose.foundation.BackgroundElement(containerColor, null, DefaultShape.RECTANGLE, 2));
        }
        Layouts.startLayout(composer, new RowMeasurePolicy(PlacementValue.CENTER, PlacementValue.CENTER_VERTICALLY), bar);
        content.invoke(RowScopeImpl.instance, composer, 0);
        composer.endNode();
    }
}
