// Stand-in for Compose material3's ColorScheme (the colors the screens read), by default the light scheme's.
package unnamed;

public class ColorPalette {
    public long background = ColorValue.pack(0xFFFEF7FF);
    public long primary = ColorValue.pack(0xFF6750A4);

    public ColorPalette() {
    }
}
