// Stand-in for Compose's fadeIn/expandVertically/fadeOut/shrinkVertically.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /**
     * spec is ignored, so durations and easing that callers set have no effect.
     */
    public static Transition fadeIn(AnimationSpec spec, int defaults) {
        return new Transition();
    }

    public static Transition fadeOut(AnimationSpec spec, int defaults) {
        return new Transition();
    }

    public static Transition expandVertically() {
        return new Transition();
    }

    public static Transition shrinkVertically() {
        return new Transition();
    }

    // Compose's slideIn/slideOut and slideIn/OutHorizontally: no animation either.
    public static Transition slideIn(AnimationSpec spec, OffsetFunction offset) {
        return new Transition();
    }

    public static Transition slideOut(AnimationSpec spec, OffsetFunction offset) {
        return new Transition();
    }

    public static Transition slideInHorizontally(ValueFunction offsetX) {
        return new Transition();
    }

    public static Transition slideOutHorizontally(ValueFunction offsetX) {
        return new Transition();
    }
}
