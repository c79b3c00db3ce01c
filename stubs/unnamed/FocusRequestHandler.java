// Stand-in for Compose UI's FocusOwner as the merged lambdas see it: the pending and root targets, and the cleared callback.
package unnamed;

public final class FocusRequestHandler {
    public FocusTarget pendingTarget;
    public final FocusTarget rootTarget = new FocusTarget();
    public final ClickAction onFocusCleared;

    public FocusRequestHandler(ClickAction onFocusCleared) {
        this.onFocusCleared = onFocusCleared;
    }
}
