/*
 * A deferred builder for a clickable whose indication is not a node factory and that has no
 * caller-supplied interaction source. It holds the click arguments, and when invoked with a
 * composer it remembers a single MutableInteractionSource and shares it between an indication
 * modifier and a ClickableElement.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposeContext;
import unnamed.Composer;
import unnamed.Indication;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;
import unnamed.Role;

public final class IndicatedClickableFactory extends Lambda implements Function3 {
    public final Indication indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public IndicatedClickableFactory(Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // startReplaceableGroup opens a block that end(false) closes before returning. Keep both
        // calls paired.
        composer.startReplaceableGroup(-1525724089);
        // Reuse the interaction source remembered by the composer, creating it on first use
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.EMPTY) {
            rememberedValue = new MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
        // The indication and the ClickableElement receive the same remembered source, and the
        // clickable is chained after the indication. The ClickableElement gets a null indication,
        // so the indication is applied only once.
        Modifier indicated = Indications.indication(ModifierCompanion.instance, interactionSource, this.indication);
        Modifier result = indicated.d(new ClickableElement(interactionSource, null, this.enabled, this.onClickLabel, this.role, this.onClick));
        composer.end(false);
        return result;
    }
}
