// Stand-in for Compose material3's SwitchKt under its R8 name: a is Switch, shown as an Android
// Switch calling onCheckedChange. The decompiled call passes false in the fourth place with no
// default mask; that argument is not read, so the switch stays usable. f is SwitchKt.SnapSpec.
package androidx.compose.material3;

import unnamed.Composer;
import unnamed.RedeemCallback;
import unnamed.SwitchColors;
import unnamed.Toggles;

public final class a {
    public static final androidx.compose.animation.core.SnapSpec<Float> f = new androidx.compose.animation.core.SnapSpec<>(0);

    private a() {
    }

    public static void a(boolean checked, RedeemCallback onCheckedChange, Object modifier, boolean unread, SwitchColors colors,
            Composer composer, int changed) {
        Toggles.toggle(Toggles.SWITCH, checked, onCheckedChange, null, modifier, true, composer);
    }
}
