package androidx.compose.foundation;

import unnamed.CP;
import unnamed.LB;
import unnamed.ZB;
import unnamed.lX;
import unnamed.lm;
import unnamed.Modifier;
import unnamed.qI;
import unnamed.tm;
import unnamed.wY;
import unnamed.yd0;

/**
 * Called with a modifier, a composer and changed flags; super(3) matches those three arguments.
 */
public final class b extends CP implements ZB {
    public final qI o;
    public final boolean p;
    public final String q;
    public final yd0 r;
    public final LB s;

    public b(qI indication, boolean enabled, String onClickLabel, yd0 role, LB onClick) {
        super(3);
        this.o = indication;
        this.p = enabled;
        this.q = onClickLabel;
        this.r = role;
        this.s = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier composed = (Modifier) modifierArg;
        tm composer = (tm) composerArg;
        ((Number) changedArg).intValue();
        // Y opens a block that p(false) closes before returning. Keep both calls paired.
        composer.Y(-1525724089);
        // Reuse the interaction source remembered by the composer, creating it on first use
        Object rememberedValue = composer.N();
        if (rememberedValue == lm.a) {
            rememberedValue = new wY();
            composer.j0(rememberedValue);
        }
        wY interactionSource = (wY) rememberedValue;
        // The indication is applied here, so the ClickableElement below gets null to avoid
        // applying it twice.
        Modifier indicated = c.a(lX.a, interactionSource, this.o);
        boolean enabled = this.p;
        LB onClick = this.s;
        String onClickLabel = this.q;
        yd0 role = this.r;
        // Both modifiers share the remembered interaction source, so presses reach the indication.
        Modifier result = indicated.d(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
        composer.p(false);
        return result;
    }
}
