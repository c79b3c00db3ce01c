// Stand-in for Compose material3's HorizontalDivider: a thin full-width line.
package unnamed;

/**
 * Thickness under 1 becomes 1, unlike Compose.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiNode node = Layouts.startLeaf(composer, UiNode.DIVIDER, Modifier.of(modifier).d(new SizeElement(Float.NaN, Math.max(thickness, 1f))));
        node.color = color;
        composer.endNode();
    }
}
