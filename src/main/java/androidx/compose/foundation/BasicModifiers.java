/*
 * Static helpers that build Modifier chains for background, click, focus and scroll behavior. Each
 * helper wraps its arguments in an element or factory object and appends it to the given modifier
 * through d. The WithDefaults variants first swap in default values for arguments whose bits are
 * set in mask, then delegate. isClick separately decides whether a key event counts as a click.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import unnamed.BrushValue;
import unnamed.C80;
import unnamed.ClickableFactory;
import unnamed.CornerBasedShape;
import unnamed.DefaultShape;
import unnamed.FlingBehavior;
import unnamed.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.Key;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.Overscroll;
import unnamed.Pv;
import unnamed.Role;
import unnamed.ScrollState;
import unnamed.ShapeSpec;
import unnamed.dK;
import unnamed.oO;

public abstract class BasicModifiers {
    /**
     * Bit 2 of mask marks shape as left at its default, so DefaultShape.RECTANGLE replaces the
     * given shape.
     */
    public static Modifier backgroundWithDefaults(Modifier modifier, BrushValue brush, CornerBasedShape shape, int mask) {
        ShapeSpec resolvedShape = (mask & 2) != 0
                ? DefaultShape.RECTANGLE
                : shape;
        // The brush form pairs the brush with a zero color, while background(Modifier, long,
        // ShapeSpec) passes the color with a null brush; the last constructor argument differs
        // between the two (1 here, 2 there).
        return modifier.d(new BackgroundElement(0L, brush, resolvedShape, 1));
    }

    public static final Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return modifier.d(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Takes the color before the modifier and fills in DefaultShape.RECTANGLE as the shape.
     */
    public static Modifier background(long color, Modifier modifier) {
        return background(modifier, color, DefaultShape.RECTANGLE);
    }

    public static final Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier element;
        // A node-factory indication goes into the ClickableElement itself; a null one still yields
        // a clickable element with no indication, and any other one is applied around it.
        if (indication instanceof IndicationNodeFactory) {
            element = new ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            ModifierCompanion empty = ModifierCompanion.instance;
            // With a caller-supplied source, the indication modifier and the ClickableElement
            // share that source. Without one, an IndicatedClickableFactory is handed to C80.j
            // instead; when invoked, it remembers a MutableInteractionSource in the composer and
            // shares that between the indication and the click.
            element = interactionSource != null
                    ? Indications.indication(empty, interactionSource, indication).d(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
                    : C80.j(empty, new IndicatedClickableFactory(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.d(element);
    }

    // Bits of mask mark arguments left at their defaults
    public static Modifier clickableWithDefaults(Modifier modifier, MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, Role role, Function0 onClick, int mask) {
        // Bit 4 restores enabled to true and bit 16 drops role to null; for example, mask 20
        // clears both. onClickLabel is passed as null in every case.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return clickable(modifier, interactionSource, indication, enabled, null, (mask & 16) != 0 ? null : role, onClick);
    }

    /**
     * Bit 1 forces enabled to true and bit 2 clears the label, so mask 3 gives an enabled click
     * with no label; mask 0 keeps both arguments.
     */
    public static Modifier clickableWithDefaults(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return C80.j(modifier, new ClickableFactory(enabled, onClickLabel, onClick));
    }

    public static final Modifier focusable(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        // When disabled, ModifierCompanion.instance is chained instead of a FocusableElement, so
        // interactionSource goes unused.
        return modifier.d(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.instance);
    }

    public static final boolean isClick(KeyEvent keyEvent) {
        long key = oO.r(keyEvent);
        // True only when the key matches one of these four keys; any other key gives false.
        if (Key.equals(key, Key.Enter)
                || Key.equals(key, Key.DirectionCenter)
                || Key.equals(key, Key.NumPadEnter)
                || Key.equals(key, Key.Spacebar)) {
            return true;
        }
        return false;
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, Orientation orientation, boolean enabled, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, boolean reverseScrolling, Overscroll overscrollEffect) {
        // Any orientation other than Vertical takes the Pv.L branch. That modifier is chained
        // before the ScrollingContainerElement, which receives the same orientation.
        return modifier.d(orientation == Orientation.Vertical
                        ? dK.J(ModifierCompanion.instance, Pv.b0)
                        : dK.J(ModifierCompanion.instance, Pv.L)
        ).d(new ScrollingContainerElement(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseScrolling));
    }
}
