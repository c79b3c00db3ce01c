// Stand-in for Compose material3's Switch, shown as an Android Switch calling onCheckedChange.
// The decompiled call passes false in the fourth place with no default mask; that argument is not
// read, so the switch stays usable. SNAP_SPEC is the switch's snap animation spec.
package androidx.compose.material3;

import unnamed.Composer;
import unnamed.RedeemCallback;
import unnamed.SwitchColors;
import unnamed.Toggles;

public final class Switches {
    public static final androidx.compose.animation.core.SnapSpec<Float> SNAP_SPEC = new androidx.compose.animation.core.SnapSpec<>(0);

    private Switches() {
    }

    public static void Switch(boolean checked, RedeemCallback onCheckedChange, Object modifier, boolean unread, SwitchColors colors,
            Composer composer, int changed) {
        Toggles.toggle(Toggles.SWITCH, checked, onCheckedChange, null, modifier, true, composer);
    }
}
