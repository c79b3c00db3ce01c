// Stand-in for Compose material3's LocalColorScheme and ColorScheme.fromToken.
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionLocalKey LOCAL_COLORS = ThemeLocals.LOCAL_COLORS;

    private ColorSchemeLocals() {
    }

    public static long fromToken(ColorPalette scheme, ColorToken token) {
        switch (token) {
            case OnSecondaryContainer:
                return scheme.onSecondaryContainer;
            case OnSurface:
                return scheme.onSurface;
            case SecondaryContainer:
                return scheme.secondaryContainer;
            default:
                return scheme.onSurfaceVariant;
        }
    }
}
