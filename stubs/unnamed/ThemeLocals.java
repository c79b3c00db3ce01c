// Stand-in for Compose material3's LocalColorScheme.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey LOCAL_COLORS = new CompositionLocalKey(ColorPalette::new);

    private ThemeLocals() {
    }
}
