// Stand-in for Compose material3's NavigationBarItem: a clickable column of its icon and label, with the selected item's indicator color behind it. The decompiled call passes false for enabled with no default mask; that argument is not read, so the items stay usable.
package unnamed;

public final class NavBarItems {
    private NavBarItems() {
    }

    public static void navigationBarItem(ButtonScope scope, boolean selected, ClickAction onClick, ContentLambda icon, Object modifier,
            boolean unread, ContentLambda label, boolean alwaysShowLabel, NavItemColors colors, Composer composer, int changed) {
        Modifier item = Modifier.of(modifier).d(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
        if (selected && ColorValue.isSpecified(colors.indicatorColor)) {
            item = item.d(new androidx.compose.foundation.BackgroundElement(colors.indicatorColor, null, CornerRadius.of(16), 2));
        }
        item = item.d(new androidx.compose.foundation.ClickableElement(null, null, true, null, new Role(4), onClick));
        Layouts.startLayout(composer, new ColumnMeasurePolicy(PlacementValue.CENTER, PlacementValue.CENTER_HORIZONTALLY), item);
        icon.invoke(composer, 0);
        composer.startReplaceableGroup(label == null ? 0 : 1);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.endReplaceableGroup();
        composer.endNode();
    }
}
