// Stand-in for Compose's mutableStateOf, and the Icons.Outlined.Settings cache.
package unnamed;

public final class FoundationModifiers {
    /** Icons.Outlined.Settings, built once by its first reader. */
    public static IconPainter settingsIcon;

    private FoundationModifiers() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new StateHolder(value);
    }
}
