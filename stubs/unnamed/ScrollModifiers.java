// Stand-in for Compose foundation's rememberScrollState and verticalScroll (through the first commit's scrolling container helper a.i).
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Bf0 rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new Bf0();
            composer.updateRememberedValue(state);
        }
        return (Bf0) state;
    }

    public static Modifier verticalScroll(Modifier modifier, Bf0 state) {
        return androidx.compose.foundation.a.i(modifier, state, E20.Vertical, true, null, null, false, null);
    }
}
