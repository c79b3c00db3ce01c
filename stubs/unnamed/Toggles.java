// Stand-in for Compose material3's Switch, Checkbox and RadioButton as nodes shown by CompoundButtons.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Toggles {
    public static final int SWITCH = UiNode.SWITCH;
    public static final int CHECKBOX = UiNode.CHECKBOX;
    public static final int RADIO = UiNode.RADIO;

    private Toggles() {
    }

    /** A switch or checkbox calls onCheckedChange(Boolean); a radio button calls onClick. */
    public static void toggle(int kind, boolean checked, Function1 onCheckedChange, Function0 onClick, Object modifier, boolean enabled,
            Composer composer) {
        UiNode node = Layouts.startLeaf(composer, kind, modifier);
        node.checked = checked;
        node.onValueChange = onCheckedChange;
        node.onClick = onClick;
        node.enabled = enabled;
        composer.endNode();
    }
}
