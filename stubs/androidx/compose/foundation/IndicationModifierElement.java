// Stand-in for Compose's indication modifier element (no indication is drawn).
package androidx.compose.foundation;

import unnamed.CJ;
import unnamed.Modifier;
import unnamed.qI;

public final class IndicationModifierElement extends Modifier.Element {
    public IndicationModifierElement(CJ interactionSource, qI indication) {
    }
}
