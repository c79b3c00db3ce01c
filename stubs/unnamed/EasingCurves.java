// Stand-in for Compose's LinearEasing.
package unnamed;

public final class EasingCurves {
    public static final Easing linear = new Easing();

    private EasingCurves() {
    }
}
