// Stand-in for Compose's InfiniteTransition (nothing animates here).
package unnamed;

public final class InfiniteTransitionState {
    InfiniteTransitionState() {
    }
}
