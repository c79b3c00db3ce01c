// Stand-in for an R8-merged holder: the composer's compound key hash as an int, and Compose material3's HorizontalDivider.
package unnamed;

public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static int compositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static int currentKey(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
