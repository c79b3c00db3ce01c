// Stand-in for Compose's FastOutSlowInEasing.
package unnamed;

public final class Easings {
    public static final Easing standard = new Easing();

    private Easings() {
    }
}
