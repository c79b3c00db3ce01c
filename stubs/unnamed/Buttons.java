// Stand-in for Compose material3's Button: a clickable row around its content.
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    public static void button(ClickAction onClick, Object modifier, boolean enabled, fh0 shape, Object colors, Object elevation, Object border,
            Object contentPadding, ContentLambda content, Composer composer, int changed, int defaults) {
        Modifier clickable = Modifier.of(modifier).d(new androidx.compose.foundation.ClickableElement(null, null, enabled, null, new Role(0), onClick));
        Layouts.startLayout(composer, new RowMeasurePolicy(PlacementValue.CENTER, PlacementValue.CENTER_VERTICALLY), clickable);
        content.invoke(RowScopeImpl.instance, composer, 0);
        composer.endNode();
    }
}
