package androidx.compose.foundation;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import unnamed.Bf0;
import unnamed.C80;
import unnamed.DefaultShape;
import unnamed.E20;
import unnamed.Jd0;
import unnamed.Pv;
import unnamed.Tj;
import unnamed.W5;
import unnamed.Zj;
import unnamed.BrushValue;
import unnamed.dK;
import unnamed.ShapeSpec;
import unnamed.hO;
import unnamed.ModifierCompanion;
import unnamed.mr;
import unnamed.oO;
import unnamed.Modifier;
import unnamed.qI;
import unnamed.MutableInteractionSource;
import unnamed.xd0;
import unnamed.Role;

public abstract class a {
    /**
     * Bit 2 of mask marks shape as left at its default, so DefaultShape.RECTANGLE replaces the given shape.
     */
    public static Modifier a(Modifier modifier, BrushValue brush, Jd0 shape, int mask) {
        ShapeSpec resolvedShape = (mask & 2) != 0
                ? DefaultShape.RECTANGLE
                : shape;
        // Color is passed as 0L here; the brush carries the fill.
        return modifier.d(new BackgroundElement(0L, brush, resolvedShape, 1));
    }

    public static final Modifier b(Modifier modifier, long color, ShapeSpec shape) {
        return modifier.d(new BackgroundElement(color, null, shape, 2));
    }

    public static Modifier c(long color, Modifier modifier) {
        return b(modifier, color, DefaultShape.RECTANGLE);
    }

    public static final Modifier d(Modifier modifier, MutableInteractionSource interactionSource, qI indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier element;
        // A node-factory indication goes into the ClickableElement itself; a null one still yields
        // a clickable element with no indication, and any other one is applied around it.
        if (indication instanceof xd0) {
            element = new ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            ModifierCompanion empty = ModifierCompanion.instance;
            element = interactionSource != null
                    ? c.a(empty, interactionSource, indication).d(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
                    : C80.j(empty, new b(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.d(element);
    }

    // Bits of mask mark arguments left at their defaults
    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, xd0 indication, boolean enabled, Role role, Function0 onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return d(modifier, interactionSource, indication, enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    /**
     * Bit 1 forces enabled to true and bit 2 clears onClickLabel.
     */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return C80.j(modifier, new Tj(enabled, onClickLabel, onClick));
    }

    public static final Modifier g(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        // When disabled, ModifierCompanion.instance is chained instead of a FocusableElement, so interactionSource goes
        // unused.
        return modifier.d(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.instance);
    }

    public static final boolean h(KeyEvent keyEvent) {
        long key = oO.r(keyEvent);
        int i = hO.n;
        // True only when the key matches one of these four hO keys; any other key gives false.
        if (hO.a(key, hO.f)
                || hO.a(key, hO.i)
                || hO.a(key, hO.m)
                || hO.a(key, hO.h)) {
            return true;
        }
        return false;
    }

    public static Modifier i(Modifier modifier, Bf0 state, E20 orientation, boolean enabled, mr flingBehavior, MutableInteractionSource interactionSource, boolean reverseScrolling, W5 overscrollEffect) {
        float elevation = Zj.a;
        // Vertical picks Pv.b0 and any other orientation picks Pv.L. This modifier is chained
        // before the scrolling container element.
        return modifier.d(orientation == E20.Vertical
                        ? dK.J(ModifierCompanion.instance, Pv.b0)
                        : dK.J(ModifierCompanion.instance, Pv.L)
        ).d(new ScrollingContainerElement(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseScrolling));
    }
}
