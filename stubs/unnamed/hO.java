// Stand-in for Compose's Key (a long made from the Android key code) with the keys that click: Enter (f), DirectionCenter (i), NumPadEnter (m), Spacebar (h).
package unnamed;

import android.view.KeyEvent;

public final class hO {
    public static final long f = of(KeyEvent.KEYCODE_ENTER);
    public static final long i = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long m = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long h = of(KeyEvent.KEYCODE_SPACE);
    /** Key.$stable */
    public static final int n = 0;

    private hO() {
    }

    static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality. */
    public static boolean a(long key, long other) {
        return key == other;
    }
}
