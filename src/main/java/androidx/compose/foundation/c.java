package androidx.compose.foundation;

import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Jm;
import unnamed.Modifier;
import unnamed.StaticProvidableCompositionLocal;

public abstract class c {
    public static final StaticProvidableCompositionLocal a;

    static {
        Jm jm = Jm.A;
        a = new StaticProvidableCompositionLocal(jm);
    }

    public static final Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        // A null indication returns the modifier unchanged, with no element added.
        if (indication == null) {
            return modifier;
        }
        return modifier.d(new IndicationModifierElement(interactionSource, indication));
    }
}
