// Stand-in for Compose's focusable modifier element (views take focus by themselves).
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.Modifier;

public final class FocusableElement extends Modifier.Element {
    public FocusableElement(InteractionSource interactionSource) {
    }
}
