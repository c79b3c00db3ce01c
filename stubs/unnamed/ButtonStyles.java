// Stand-in for Compose material3's ButtonDefaults: the outlined button colors of a scheme.
package unnamed;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static ButtonColorSet outlinedColors(ColorPalette scheme) {
        return new ButtonColorSet(ColorValue.transparent, scheme.primary, ColorValue.transparent, ColorValue.blend(0.38f, scheme.onSurface));
    }
}
