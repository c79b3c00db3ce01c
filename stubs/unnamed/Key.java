// Stand-in for Compose's Key (a long made from the Android key code) with the keys that click.
package unnamed;

import android.view.KeyEvent;

public final class Key {
    public static final long Enter = of(KeyEvent.KEYCODE_ENTER);
    public static final long DirectionCenter = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long NumPadEnter = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long Spacebar = of(KeyEvent.KEYCODE_SPACE);

    private Key() {
    }

    static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality. */
    public static boolean equals(long key, long other) {
        return key == other;
    }
}
