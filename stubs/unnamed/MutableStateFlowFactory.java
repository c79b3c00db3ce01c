// Stand-in for Compose material3's TextButton under an R8-merged holder name: a clickable row around its content, with no
// container, in the scheme's primary color.
package unnamed;

public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {
    }

    public static void textButton(ClickAction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            ContentLambda content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, null,
                ButtonStyles.outlinedColors((ColorPalette) composer.consume(ThemeLocals.LOCAL_COLORS)), null, null, null, content, composer, changed, 0);
    }
}
