// Stand-in for Compose's Easing.
package unnamed;

public final class Easing {
    Easing() {
    }
}
