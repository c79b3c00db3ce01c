// Stand-in for Compose's clickable modifier element: ViewRenderer gives its view a click listener calling onClick.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.Role;

public final class ClickableElement extends Modifier.Element {
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public ClickableElement(InteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }
}
