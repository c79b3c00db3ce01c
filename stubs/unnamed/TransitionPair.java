// Stand-in for Compose's ContentTransform (enter togetherWith exit).
package unnamed;

public final class TransitionPair {
    public final Transition enter;
    public final Transition exit;

    public TransitionPair(Transition enter, Transition exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
