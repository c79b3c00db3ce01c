// Stand-in for Compose material3's ColorScheme (the colors the screens read), by default the light scheme's.
package unnamed;

public class ColorPalette {
    public long background = ColorValue.pack(0xFFFEF7FF);
    public long primary = ColorValue.pack(0xFF6750A4);
    public long secondaryContainer = ColorValue.pack(0xFFE8DEF8);
    public long onSecondaryContainer = ColorValue.pack(0xFF1D192B);
    public long onSurface = ColorValue.pack(0xFF1D1B20);
    public long onSurfaceVariant = ColorValue.pack(0xFF49454F);
    /** The navigation bar item colors made from this scheme, once. */
    public NavItemColors navItemColors;

    public ColorPalette() {
    }
}
