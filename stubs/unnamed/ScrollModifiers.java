// Stand-in for Compose foundation's rememberScrollState and verticalScroll (through the first commit's scrolling container helper a.i).
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return androidx.compose.foundation.BasicModifiers.scroll(modifier, state, Orientation.Vertical, true, null, null, false, null);
    }
}
