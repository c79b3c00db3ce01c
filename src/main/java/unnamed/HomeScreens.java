/*
 * Composes the two signed-in screens straight into a composer. VpnScreen collects the view model's
 * state flows, keeps the selected tab, a content holder and a message notifier across
 * recompositions, and stacks the tab content, message line, update dialog and bottom nav in a
 * column. homeScreen puts a back link and the subscribe section in a column, with the payment
 * overlay and activated card over it in a box. Each screen opens a restart group and, when the
 * composer returns a scope, registers a block that calls the same screen again with the same
 * arguments. resolveString turns plan names into string resources where one exists.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vellavik.harborvpn.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The signed-in screens MainActivity shows: the main screen (VpnScreen: the home tabs over the
 * bottom bar, with the message line) and the plans screen (homeScreen). Written like
 * ScreenComponents: they emit straight into the composer.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /**
     * The main screen. It asks for the VPN permission when a connect waits on it, opens the plans
     * screen (onOpenPlans) or the app picker (onOpenAppPicker), and shows the view model's messages.
     */
    public static void VpnScreen(HomeViewModel viewModel, ClickAction onRequestVpnPermission, ClickAction onOpenPlans, ClickAction onOpenAppPicker,
            ClickAction onConnected, Composer composer, int flags) {
        // Every group opened below must close, in reverse order, before endRestartGroup closes
        // this one.
        composer.startRestartGroup(-2017375014);
        PlanColors colors = (PlanColors) composer.consume(LocalColors.current);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Collecting these flows as state makes the screen recompose when the view model emits a
        // new value.
        StateHolder uiState = StateHolder.collectAsState(viewModel.uiState, composer);
        StateHolder referral = StateHolder.collectAsState(viewModel.referralInfo, composer);
        StateHolder redeeming = StateHolder.collectAsState(viewModel.sheetVisible, composer);
        StateHolder refreshing = StateHolder.collectAsState(viewModel.refreshing, composer);
        // One replaceable group holds three remembered slots; they are read in the same order on
        // every composition, so reordering these reads would hand each cast the wrong object.
        composer.startReplaceableGroup(-2017371180);
        Object tabValue = composer.rememberedValue();
        // Composers.empty marks a slot never written, so the tab state starts at HOME on the first
        // composition only and then survives recompositions.
        if (tabValue == Composers.empty) {
            tabValue = FoundationModifiers.mutableStateOf(NavTab.HOME);
            composer.updateRememberedValue(tabValue);
        }
        MutableValue tab = (MutableValue) tabValue;
        Object hostValue = composer.rememberedValue();
        if (hostValue == Composers.empty) {
            hostValue = new ContentState();
            composer.updateRememberedValue(hostValue);
        }
        ContentState contentState = (ContentState) hostValue;
        Object notifierValue = composer.rememberedValue();
        if (notifierValue == Composers.empty) {
            notifierValue = new StatusNotifier();
            composer.updateRememberedValue(notifierValue);
        }
        StatusNotifier notifier = (StatusNotifier) notifierValue;
        composer.endGroup(false);
        // Keyed on the view model, the status collection starts once and restarts only when a
        // different view model is passed; onConnected fills two argument positions.
        composer.launchedEffect(viewModel, CollectStatusFlowKt.CollectStatusFlow(viewModel, uiState, onConnected, onConnected, context, notifier));
        HomeUiState state = (HomeUiState) uiState.getValue();
        // The key follows the branch (1 while the permission is requested, 0 otherwise), keeping
        // the effect's slots apart from the branch without it.
        composer.startReplaceableGroup(state.vpnPermissionRequested ? 1 : 0);
        if (state.vpnPermissionRequested) {
            // Keyed on TRUE, the effect runs once while this branch stays composed; it resets the
            // screen state first, then asks for the permission and returns that action's result.
            composer.launchedEffect(Boolean.TRUE, (Function2<Object, Object, Object>) (scope, continuation) -> {
                viewModel.resetScreenState();
                return onRequestVpnPermission.invoke();
            });
        }
        composer.endGroup(false);
        // Opens the full-screen column on the card background; the endGroup(true) after the bottom
        // nav closes it.
        SettingsScreen.startNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0),
                androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, colors.cardBackground, DefaultShapes.rectangle));
        // The tab content receives the state holders themselves, so it reads current values
        // whenever AnimatedContent composes it for the selected tab.
        HomeTabContent tabs = new HomeTabContent(contentState, viewModel, onOpenPlans, onOpenAppPicker, uiState, referral, refreshing, redeeming);
        // weight(1.0F) gives the animated tab content the height the rest of the column leaves.
        androidx.compose.animation.AnimatedContents.AnimatedContent(tab.getValue(), ColumnScopeWeights.weight(1.0F), null, null, "tab", null, tabs, composer, 0, 0);
        String message = (String) notifier.message.getValue();
        // A null message hides the line entirely; tapping the line calls notifier.dismiss().
        composer.startReplaceableGroup(message != null ? 1 : 0);
        if (message != null) {
            // The chain applies full width and the text-primary background, then the click
            // handler, then 16 by 12 padding inside them, so the whole padded strip is tappable.
            Modifier line = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(
                    androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, colors.textPrimary, DefaultShapes.rectangle), true, null,
                    () -> {
                        notifier.dismiss();
                        return kotlin.Unit.INSTANCE;
                    }, 6), 16, 12);
            // The message is drawn in the surface colour over the text-primary strip, an inverted
            // pair.
            Texts.text(message, line, colors.surface, TextUnits.toSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(false);
        // A non-null update shows the dialog; its update button goes to onUpdateClicked and its
        // dismiss to handleDismiss.
        UpdateInfo update = (UpdateInfo) StateHolder.collectAsState(viewModel.updateInfo, composer).getValue();
        composer.startReplaceableGroup(update != null ? 1 : 0);
        if (update != null) {
            UpdateDialog.show(update, () -> {
                viewModel.onUpdateClicked();
                return kotlin.Unit.INSTANCE;
            }, () -> {
                viewModel.handleDismiss();
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
        // Tapping a tab writes it into the remembered state, which recomposes the AnimatedContent
        // above with the new target.
        ScreenComponents.BottomNav((NavTab) tab.getValue(), value -> {
            tab.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endGroup(true);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When the composer returns a scope, the block re-runs this screen with the same arguments
        // so that scope can recompose on its own.
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> {
                VpnScreen(viewModel, onRequestVpnPermission, onOpenPlans, onOpenAppPicker, onConnected, c, flags | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The plans screen (opened by the plan card, the plan tab and settings' subscription entry): a
     * way back (onBack), then the plan tab's content, whose plan button buys a plan; the payment
     * overlay shows while a payment is under way, and the "payment activated" card once it went
     * through (going back dismisses it).
     */
    public static void homeScreen(HomeViewModel viewModel, ClickAction onBack, ClickAction onDone, Composer composer, int flags) {
        composer.startRestartGroup(-1370241905);
        PlanColors colors = (PlanColors) composer.consume(LocalColors.current);
        // Only the collected values are kept, so each is read once per composition; a new emission
        // still recomposes this scope.
        HomeUiState state = (HomeUiState) StateHolder.collectAsState(viewModel.uiState, composer).getValue();
        Object referral = StateHolder.collectAsState(viewModel.referralInfo, composer).getValue();
        // Unboxing assumes both flows hold non-null Booleans; a null value would throw here.
        boolean redeeming = (Boolean) StateHolder.collectAsState(viewModel.sheetVisible, composer).getValue();
        boolean refreshing = (Boolean) StateHolder.collectAsState(viewModel.refreshing, composer).getValue();
        // A box: the payment overlay and the activated card are drawn over the column.
        SettingsScreen.startNode(composer, BoxLayouts.boxMeasurePolicy(Alignments.center, false), androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE);
        SettingsScreen.startNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0),
                androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, colors.cardBackground, DefaultShapes.rectangle));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Going back first dismisses the activated card in the view model, then runs onBack and
        // returns its result.
        ClickAction goBack = () -> {
            viewModel.onPaymentActivatedDismissed();
            return onBack.invoke();
        };
        // The padding sits inside the clickable area, so the 16 by 14 margin around the back text
        // is tappable too.
        Modifier back = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(EmptyModifier.instance, true, null, goBack, 6), 16, 14);
        Texts.text(StringResources.getString(com.vellavik.harborvpn.R.string.action_back, composer), back, colors.accent, TextUnits.toSp(15),
                FontWeightStyle.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // The subscribe section's subscribe, redeem and refresh callbacks all go to the view
        // model; the redeem code arrives untyped and is cast to String.
        ScreenComponents.SubscribeSection(state, () -> {
                    viewModel.onSubscribeClicked();
                    return kotlin.Unit.INSTANCE;
                }, (com.vellavik.harborvpn.core.network.model.ReferralInfoResponse) referral,
                code -> {
                    viewModel.redeemReferral((String) code);
                    return kotlin.Unit.INSTANCE;
                }, redeeming, refreshing, () -> {
                    viewModel.onManualRefresh();
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
        // Closes only the column; the box stays open so the overlay and card draw over it.
        composer.endGroup(true);
        // The overlay shows only while a payment session is set; its cancel action asks the view
        // model to cancel the payment.
        PaymentSession session = state.paymentSession;
        composer.startReplaceableGroup(session != null ? 1 : 0);
        if (session != null) {
            ClickAction cancel = () -> {
                viewModel.onCancelPayment();
                return kotlin.Unit.INSTANCE;
            };
            // The overlay content is rebuilt on each composition with this session and is invoked
            // from the composable lambda inside the animated scope.
            DeviceScreenContent overlay = new DeviceScreenContent(context, session, cancel, 2);
            AnimatedScope.show(session, null, ComposeUtils.composableLambda(-1370241907,
                    (kotlin.jvm.functions.Function4) (scope, target, c, changed) -> overlay.invoke(scope, c, changed), composer), composer);
        }
        composer.endGroup(false);
        // The activated card appears and disappears with an animation as paymentActivated changes;
        // its content is the shared paymentActivatedContent lambda.
        androidx.compose.animation.AnimatedVisibilities.AnimatedVisibility(state.paymentActivated, null, null, null, null,
                ComposeUtils.composableLambda(-1370241906, DialogButtonContent.paymentActivatedContent, composer), composer, 0);
        // Closes the box.
        composer.endGroup(true);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = (Function2<Composer, Integer, kotlin.Unit>) (c, changed) -> {
                homeScreen(viewModel, onBack, onDone, c, flags | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A plan name as the screens show it: the string resource of that name if the app has one, else the name. */
    public static String resolveString(Context context, String name) {
        // getIdentifier returns 0 when the app's package has no string resource of that name, so a
        // plan name with no matching key comes back unchanged.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }
}
