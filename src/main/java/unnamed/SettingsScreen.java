/*
 * Draws the settings tab by writing Compose groups and nodes straight into the composer. content
 * opens a restart group, reads the theme from LocalColors and keeps a remembered
 * delete-confirmation flag. It stacks rows built by entry inside a column opened by startNode. The
 * delete row only raises that flag; while the flag is true, an alert dialog built from dialogText
 * slots asks for confirmation before onDeleteAccount runs. Every group opened here is closed in
 * the same call, in reverse order.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vellavik.harborvpn.MainActivity;
import com.vellavik.harborvpn.R;

import kotlin.jvm.functions.Function2;

/**
 * The settings tab: the account, the split-tunnelling switch and its app choice, the subscription
 * and referral entries, the update check, log out, and delete account (after a confirmation).
 * Written like ScreenComponents: it emits its nodes straight into the composer.
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void content(HomeUiState state, RedeemCallback onSplitTunnelingChanged, ClickAction onLogout, ClickAction onDeleteAccount,
            ClickAction onNavigate, ClickAction homeAction, ClickAction onSettings, boolean referralEnabled, boolean hasRedeemed,
            Composer composer, int flags) {
        // The restart group spans the whole body up to endRestartGroup, and everything emitted
        // inside it is redone when the runtime restarts this function.
        composer.startRestartGroup(-1243086126);
        PlanColors colors = (PlanColors) composer.consume(LocalColors.current);
        composer.startReplaceableGroup(-1243084410);
        Object confirmValue = composer.rememberedValue();
        // Composers.empty marks a slot with nothing remembered yet. The false flag is therefore
        // created only once, and the same state object is returned on every later composition.
        if (confirmValue == Composers.empty) {
            confirmValue = FoundationModifiers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(confirmValue);
        }
        MutableValue confirmDelete = (MutableValue) confirmValue;
        composer.endGroup(false);
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Modifier screen = androidx.compose.foundation.layout.PaddingModifiers.padding(
                androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, colors.cardBackground, DefaultShapes.rectangle), 20);
        // Opens the column node. Every row below becomes its child until endGroup(true) closes it
        // after the delete-account row.
        startNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), screen);
        Texts.text(StringResources.getString(R.string.nav_settings, composer), null, colors.textPrimary, TextUnits.toSp(22), FontWeightStyle.bold,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        String account = state.accountLabel != null ? state.accountLabel : StringResources.getString(R.string.signed_in_fallback, composer);
        Texts.text(account, null, colors.textSecondary, TextUnits.toSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 16));
        // The switch state is read once per composition, and a tap sends its negation. For
        // example, a row showing on (true) calls onSplitTunnelingChanged with false.
        boolean splitEnabled = state.splitTunnelingEnabled;
        entry(composer, colors, R.string.app_filter_enable, splitEnabled ? R.string.settings_on : R.string.settings_off, colors.textPrimary,
                () -> onSplitTunnelingChanged.invoke(!splitEnabled));
        entry(composer, colors, R.string.settings_choose_apps, 0, colors.textPrimary, onSettings);
        entry(composer, colors, R.string.settings_subscription, 0, colors.textPrimary, onNavigate);
        // A profile can also come from a QR code, scanned by MainActivity's scanner.
        Object host = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The context is read during composition. The cast to MainActivity and the scanner call
        // happen only when the row is tapped.
        entry(composer, colors, R.string.settings_scan_qr, 0, colors.textPrimary, () -> {
            ((MainActivity) host).scanQrCode();
            return kotlin.Unit.INSTANCE;
        });
        // The referral entries lead to the plan tab, which holds the referral card and the code entry.
        composer.startReplaceableGroup(referralEnabled ? 1 : 0);
        // The surrounding group's key is 1 or 0 depending on referralEnabled, so the runtime keeps
        // the slots of the two branches apart when the flag flips.
        if (referralEnabled) {
            entry(composer, colors, R.string.referral_title, 0, colors.textPrimary, onNavigate);
            // The group key follows hasRedeemed, but the have-a-code row appears only when nothing
            // was redeemed. That row leads to the same onNavigate as the referral row.
            composer.startReplaceableGroup(hasRedeemed ? 1 : 0);
            if (!hasRedeemed) {
                entry(composer, colors, R.string.referral_have_code, 0, colors.textPrimary, onNavigate);
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
        entry(composer, colors, R.string.settings_check_updates, 0, colors.textPrimary, homeAction);
        entry(composer, colors, R.string.settings_logout, 0, colors.textPrimary, onLogout);
        entry(composer, colors, R.string.settings_delete_account, 0, colors.danger, () -> {
            confirmDelete.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(true);
        composer.startReplaceableGroup(-1243049263);
        if ((Boolean) confirmDelete.getValue()) {
            // dismiss serves both as the dialog's dismiss request and as the cancel button. It
            // lowers the flag without deleting anything.
            ClickAction dismiss = () -> {
                confirmDelete.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            // The flag is lowered before onDeleteAccount runs, and this action returns that call's
            // result.
            ClickAction delete = () -> {
                confirmDelete.setValue(Boolean.FALSE);
                return onDeleteAccount.invoke();
            };
            // The confirm and dismiss slots are tappable dialogText lambdas. The title and text
            // slots pass null, so they draw plain 14 sp text. The distinct keys keep each slot's
            // lambda separate.
            Dialogs.alertDialog(dismiss, dialogText(-1243046415, R.string.action_delete, colors.danger, delete, composer), null,
                    dialogText(-1243043602, R.string.action_cancel, colors.textSecondary, dismiss, composer), null,
                    dialogText(-1243041135, R.string.settings_delete_title, colors.textPrimary, null, composer),
                    dialogText(-1243038930, R.string.settings_delete_text, colors.textSecondary, null, composer),
                    0L, 0L, 0L, 0L, 0.0F, null, composer, 0);
        }
        composer.endGroup(false);
        // When a scope comes back, its block re-runs content with the same arguments and the
        // flags' lowest bit set. On null, nothing is registered.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> {
                content(state, onSplitTunnelingChanged, onLogout, onDeleteAccount, onNavigate, homeAction, onSettings, referralEnabled, hasRedeemed, c,
                        flags | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One tappable row: a label, and a value at its end when valueRes is not 0. */
    private static void entry(Composer composer, PlanColors colors, int labelRes, int valueRes, long labelColor, ClickAction onClick) {
        // Keying the group with labelRes gives each row its own group, so the conditional referral
        // rows appearing or vanishing do not shift the other rows' slots.
        composer.startReplaceableGroup(labelRes);
        // The surface background is applied before clickable and padding, so the color and the tap
        // area cover the whole row, with the 16 and 14 padding inside.
        Modifier row = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(
                androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, colors.surface, DefaultShapes.rectangle), true, null, onClick, 6),
                16, 14);
        startNode(composer, RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), row);
        Texts.text(StringResources.getString(labelRes, composer), RowScopeImpl.weight(RowScopeImpl.instance, EmptyModifier.instance), labelColor,
                TextUnits.toSp(15), FontWeightStyle.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (valueRes != 0) {
            Texts.text(StringResources.getString(valueRes, composer), null, colors.textSecondary, TextUnits.toSp(14), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 0);
        }
        // endGroup(true) closes the row node opened by startNode. The divider then follows as a
        // sibling, and endGroup(false) closes the keyed group.
        composer.endGroup(true);
        Dividers.horizontalDivider(null, 0.5F, colors.border, composer, 0, 0);
        composer.endGroup(false);
    }

    /** A dialog slot showing one text, tappable when onClick is given. */
    private static ContentLambda dialogText(int key, int textRes, long color, ClickAction onClick, Composer composer) {
        return ComposeUtils.composableLambda(key, (Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> {
            // Without onClick the text is plain 14 sp. With onClick it is clickable, padded by 12
            // and 8, and set in 15 sp semibold.
            Modifier modifier = onClick == null ? EmptyModifier.instance
                    : androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(EmptyModifier.instance, true, null, onClick, 6), 12, 8);
            Texts.text(StringResources.getString(textRes, c), modifier, color, TextUnits.toSp(onClick == null ? 14 : 15),
                    onClick == null ? null : FontWeightStyle.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** Opens a layout node with its policy and modifier, as ScreenComponents does; composer.endGroup(true) closes it. */
    static void startNode(Composer composer, Object policy, Modifier modifier) {
        int hashCode = Long.hashCode(composer.compositeKeyHash);
        ComposeSlots locals = composer.currentCompositionLocalScope();
        Modifier materialized = LayoutHelpers.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        ComposeSupport.set(composer, ComposeNodeKeys.setMeasure, policy);
        ComposeSupport.set(composer, ComposeNodeKeys.setSlots, locals);
        // The node key is written on insert, or when the remembered value differs from the current
        // hash. Otherwise the node keeps its key.
        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
            ComposeInlines.updateNodeKey(hashCode, composer, hashCode, ComposeNodeKeys.updateKeyFn);
        }
        // The modifier is set last. Unlike layout in OptionRows, this leaves the node open for the
        // caller to fill and to close with endGroup(true).
        ComposeSupport.set(composer, ComposeNodeKeys.setModifiers, materialized);
    }
}
