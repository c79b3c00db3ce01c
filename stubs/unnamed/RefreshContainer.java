// Stand-in for Compose material3's PullToRefreshBox: a box with its content, which a user pulls
// down to refresh (see PullToRefreshElement), and, while refreshing, a progress indicator.
package unnamed;

public final class RefreshContainer {
    private RefreshContainer() {
    }

    public static void pullToRefreshBox(boolean isRefreshing, ClickAction onRefresh, Object modifier, Object state, Object contentAlignment,
            Object indicator, ContentLambda content, Composer composer, int changed) {
        Layouts.startLayout(composer, new BoxMeasurePolicy(PlacementValue.START), Modifier.of(modifier).d(new PullToRefreshElement(onRefresh)));
        content.invoke(new androidx.compose.foundation.layout.BoxContentScope(), composer, 0);
        composer.startReplaceableGroup(isRefreshing ? 1 : 0);
        if (isRefreshing) {
            Layouts.startLeaf(composer, UiNode.PROGRESS, null);
            composer.endNode();
        }
        composer.endReplaceableGroup();
        composer.endNode();
    }
}
