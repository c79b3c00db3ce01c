// Stand-in for Compose's animateFloatAsState (no animation: the target at once).
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static AnimatedFloat animateFloatAsState(float target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        return new AnimatedFloat(target);
    }
}
