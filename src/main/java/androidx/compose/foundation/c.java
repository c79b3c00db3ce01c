package androidx.compose.foundation;

import unnamed.CJ;
import unnamed.Jm;
import unnamed.Qk0;
import unnamed.Modifier;
import unnamed.qI;

public abstract class c {
    public static final Qk0 a;

    static {
        Jm jm = Jm.A;
        a = new Qk0(jm);
    }

    public static final Modifier a(Modifier modifier, CJ interactionSource, qI indication) {
        // A null indication returns the modifier unchanged, with no element added.
        if (indication == null) {
            return modifier;
        }
        return modifier.d(new IndicationModifierElement(interactionSource, indication));
    }
}
