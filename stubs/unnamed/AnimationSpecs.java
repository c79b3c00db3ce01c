// Stand-in for Compose's tween, infiniteRepeatable and the default enter/exit transitions.
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static AnimationSpec tween(int durationMillis, int defaults, Easing easing) {
        return new AnimationSpec(durationMillis);
    }

    /**
     * Returns spec itself and ignores repeatMode, whereas Compose returns an
     * InfiniteRepeatableSpec that repeats it.
     */
    public static AnimationSpec infiniteRepeatable(AnimationSpec spec, RepeatMode repeatMode, int defaults) {
        return spec;
    }

    public static Transition fadeIn() {
        return new Transition();
    }

    public static Transition fadeOut() {
        return new Transition();
    }

    public static Transition expandVertically(Object spec, int defaults) {
        return new Transition();
    }

    public static Transition shrinkVertically(Object spec, int defaults) {
        return new Transition();
    }
}
