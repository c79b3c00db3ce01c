// Stand-in for Compose's indication modifier element (no indication is drawn).
package androidx.compose.foundation;

import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Modifier;

public final class IndicationModifierElement extends Modifier.Element {
    public IndicationModifierElement(InteractionSource interactionSource, Indication indication) {
    }
}
