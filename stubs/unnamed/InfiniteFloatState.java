// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: its value as a state.
package unnamed;

public final class InfiniteFloatState {
    public final StateHolder valueState;

    InfiniteFloatState(float value) {
        valueState = new StateHolder(value);
    }
}
