// Stand-in for the Compose easing constant the keyframes spec uses.
package unnamed;

public final class EasingDefaults {
    public static final Easing keyframe = new Easing();

    private EasingDefaults() {
    }
}
