// Stand-in for Compose's window-insets padding on a modifier (no system bars inside this host, so nothing to pad).
package unnamed;

public final class ContentModifiers {
    private ContentModifiers() {
    }

    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }
}
