// Stand-in for Compose material3's Modifier.pullToRefresh: ViewRenderer shows its box as one that
// calls onRefresh when a user pulls it down.
package unnamed;

final class PullToRefreshElement extends Modifier.Element {
    final ClickAction onRefresh;

    PullToRefreshElement(ClickAction onRefresh) {
        this.onRefresh = onRefresh;
    }
}
