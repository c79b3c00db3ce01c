/*
 * Holds the composition local for the current indication, built from NoIndication.INSTANCE, and
 * the helper that adds an indication element to a modifier chain.
 */
package androidx.compose.foundation;

import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.NoIndication;
import unnamed.StaticProvidableCompositionLocal;

public abstract class Indications {
    public static final StaticProvidableCompositionLocal LocalIndication;

    static {
        LocalIndication = new StaticProvidableCompositionLocal(NoIndication.INSTANCE);
    }

    /**
     * A non-null indication is appended after the given modifier through d, paired with
     * interactionSource in one element.
     */
    public static final Modifier indication(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        // A null indication returns the modifier unchanged, with no element added.
        if (indication == null) {
            return modifier;
        }
        return modifier.d(new IndicationModifierElement(interactionSource, indication));
    }
}
