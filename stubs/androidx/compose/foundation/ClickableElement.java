// Stand-in for Compose's clickable modifier element: ViewRenderer gives its view a click listener calling onClick.
package androidx.compose.foundation;

import unnamed.CJ;
import unnamed.LB;
import unnamed.Modifier;
import unnamed.qI;
import unnamed.yd0;

public final class ClickableElement extends Modifier.Element {
    public final boolean enabled;
    public final String onClickLabel;
    public final LB onClick;

    public ClickableElement(CJ interactionSource, qI indication, boolean enabled, String onClickLabel, yd0 role, LB onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }
}
