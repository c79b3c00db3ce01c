/*
 * Compose content lambda that draws the body of the selected NavTab by ordinal: 0 the home screen,
 * 1 the subscribe section, 2 ScreenComponents.ConfirmDialog with refresh and log-out-all-devices
 * actions, 3 the settings screen; ordinals above 3 throw. Each branch opens its own composer
 * group, reads current values from the state holders given at construction, and wraps
 * HomeViewModel methods in remembered references so the same callback objects are passed on later
 * recompositions while the view model stays the same. The scope and flags arguments are not read.
 */
package unnamed;

import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse;
import com.vellavik.harborvpn.feature.home.HomeViewModel;

public final class HomeTabContent implements ContentLambda {
    /**
     * Passed only to HomeScreen on tab 0.
     */
    public final ContentState contentState;
    public final HomeViewModel viewModel;
    /**
     * Handed to HomeScreen, SubscribeSection and SettingsScreen.
     */
    public final ClickAction onNavigate;
    /**
     * Handed to HomeScreen and SettingsScreen.
     */
    public final ClickAction onSettings;
    /**
     * Every branch reads it and casts the value to HomeUiState.
     */
    public final StateHolder uiStateFlow;
    /**
     * Holds a ReferralInfoResponse or null; read by tabs 1 and 3.
     */
    public final StateHolder referralFlow;
    /**
     * Read as a Boolean on tabs 1 and 2.
     */
    public final StateHolder refreshingFlow;
    /**
     * Unboxed as a Boolean on tab 1 only, so it must not hold null.
     */
    public final StateHolder redeemedFlow;

    public HomeTabContent(ContentState contentState, HomeViewModel viewModel, ClickAction onNavigate, ClickAction onSettings, StateHolder uiStateFlow, StateHolder referralFlow, StateHolder refreshingFlow, StateHolder redeemedFlow) {
        this.contentState = contentState;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.onSettings = onSettings;
        this.uiStateFlow = uiStateFlow;
        this.referralFlow = referralFlow;
        this.refreshingFlow = refreshingFlow;
        this.redeemedFlow = redeemedFlow;
    }

    /**
     * Returns Unit; tabValue must be a NavTab and composerValue a ComposeContext, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object tabValue, Object composerValue, Object flags) {
        NavTab tab = (NavTab) tabValue;
        ComposeContext composer = (ComposeContext) composerValue;
        int ordinal = tab.ordinal();
        // A remembered slot equal to this marker has never been written, so each remember block
        // treats it like a changed view model and builds a new reference.
        SlotMarker empty = ComposeSlots.EMPTY;
        ValueSource uiState = this.uiStateFlow;
        // Ordinals are tested in order 0, 1, 2, 3; everything else falls to the throwing branch.
        if (ordinal != 0) {
            ValueSource redeemed = redeemedFlow;
            ValueSource referral = this.referralFlow;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // An empty group is still opened and closed before IllegalStateError(0) is
                        // thrown.
                        composer.startGroup(2072148510);
                        composer.endGroup(false);
                        throw new IllegalStateError(0);
                    }
                    // Settings tab
                    composer.startGroup(2072189292);
                    HomeUiState state = (HomeUiState) uiState.getValue();
                    composer.startGroup(2072193877);
                    HomeViewModel model = this.viewModel;
                    // Remember pattern repeated below: composer.changed reports whether the view
                    // model differs from the one recorded at this slot; if so, or if the slot is
                    // empty, a new bound reference is created and stored with
                    // updateRememberedValue, otherwise the stored object is reused. Each reference
                    // sits in its own group so slots stay aligned across recompositions.
                    boolean splitChanged = composer.changed(model);
                    Object splitRemembered = composer.rememberedValue();
                    if (splitChanged || splitRemembered == empty) {
                        // One-argument reference; the descriptor (Z)V is a JVM signature taking a
                        // boolean and returning nothing.
                        splitRemembered = new FunctionRef(1, model, HomeViewModel.class, "onSplitTunnelingChanged", "onSplitTunnelingChanged(Z)V",
                                0, 16);
                        composer.updateRememberedValue(splitRemembered);
                    }
                    FunctionHandle splitHandle = (FunctionHandle) splitRemembered;
                    composer.endGroup(false);
                    // The same RedeemCallback type carries redeemReferral on tab 1, so it serves
                    // one-argument callbacks.
                    RedeemCallback onSplitTunnelingChanged = (RedeemCallback) splitHandle;
                    composer.startGroup(2072196525);
                    HomeViewModel logoutModel = this.viewModel;
                    boolean logoutChanged = composer.changed(logoutModel);
                    Object logoutRemembered = composer.rememberedValue();
                    if (logoutChanged || logoutRemembered == empty) {
                        // Zero-argument reference, cast to ClickAction after its group closes.
                        logoutRemembered = new NoArgFunctionRef(0, logoutModel, HomeViewModel.class, "onLogoutClicked", "onLogoutClicked()V", 0, 23);
                        composer.updateRememberedValue(logoutRemembered);
                    }
                    FunctionHandle logoutHandle = (FunctionHandle) logoutRemembered;
                    composer.endGroup(false);
                    ClickAction onLogout = (ClickAction) logoutHandle;
                    composer.startGroup(2072198932);
                    HomeViewModel deleteModel = this.viewModel;
                    boolean deleteChanged = composer.changed(deleteModel);
                    Object deleteRemembered = composer.rememberedValue();
                    if (deleteChanged || deleteRemembered == empty) {
                        deleteRemembered = new NoArgFunctionRef(0, deleteModel, HomeViewModel.class, "onDeleteAccountClicked", "onDeleteAccountClicked()V",
                                0, 24);
                        composer.updateRememberedValue(deleteRemembered);
                    }
                    FunctionHandle deleteHandle = (FunctionHandle) deleteRemembered;
                    composer.endGroup(false);
                    ClickAction onDeleteAccount = (ClickAction) deleteHandle;
                    composer.startGroup(2072203647);
                    HomeViewModel actionModel = this.viewModel;
                    boolean actionChanged = composer.changed(actionModel);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionChanged || actionRemembered == empty) {
                        // Remembered like the references but built as a HomeAction with 1; only a
                        // view model change or an empty slot triggers a rebuild.
                        actionRemembered = new HomeAction(actionModel, 1);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    ClickAction homeAction = (ClickAction) actionRemembered;
                    composer.endGroup(false);
                    // The referral holder is read twice; a null value makes both referralEnabled
                    // and hasRedeemed false.
                    ReferralInfoResponse referralInfo = (ReferralInfoResponse) referral.getValue();
                    boolean referralEnabled = referralInfo != null && referralInfo.getEnabled();
                    ReferralInfoResponse referralInfo1 = (ReferralInfoResponse) referral.getValue();
                    boolean hasRedeemed = referralInfo1 != null && referralInfo1.getHasRedeemed();
                    ClickAction settings = this.onSettings;
                    // onNavigate and onSettings are passed straight from the fields, without
                    // remembering, since they are final per instance.
                    SettingsScreen.content(state, onSplitTunnelingChanged, onLogout, onDeleteAccount, onNavigate, homeAction, settings, referralEnabled, hasRedeemed, composer, 8);
                    composer.endGroup(false);
                } else {
                    // Tab 2 reads the UI state and the refreshing flag, then remembers two
                    // view-model references.
                    composer.startGroup(2072178419);
                    HomeUiState state = (HomeUiState) uiState.getValue();
                    // Unboxing requires the refreshing flow to hold a non-null Boolean; a null value
                    // throws NullPointerException here.
                    boolean isRefreshing = (Boolean) refreshingFlow.getValue();
                    composer.startGroup(2072183405);
                    HomeViewModel model = this.viewModel;
                    boolean refreshChanged = composer.changed(model);
                    Object refreshRemembered = composer.rememberedValue();
                    if (refreshChanged || refreshRemembered == empty) {
                        // Tab 1 remembers its own onManualRefresh reference in a different group,
                        // so the two tabs do not share this slot.
                        NoArgFunctionRef refreshRef = new NoArgFunctionRef(0, model, HomeViewModel.class, "onManualRefresh", "onManualRefresh()V", 0, 21);
                        composer.updateRememberedValue(refreshRef);
                        refreshRemembered = refreshRef;
                    }
                    FunctionHandle refreshHandle = (FunctionHandle) refreshRemembered;
                    composer.endGroup(false);
                    ClickAction onRefresh = (ClickAction) refreshHandle;
                    composer.startGroup(2072185623);
                    HomeViewModel logoutModel = this.viewModel;
                    boolean logoutChanged = composer.changed(logoutModel);
                    Object logoutRemembered = composer.rememberedValue();
                    if (logoutChanged || logoutRemembered == empty) {
                        // Bound to onLogoutAllDevicesClicked and passed as ConfirmDialog's second
                        // action after onRefresh.
                        NoArgFunctionRef logoutRef = new NoArgFunctionRef(0, logoutModel, HomeViewModel.class, "onLogoutAllDevicesClicked",
                                "onLogoutAllDevicesClicked()V", 0, 22);
                        composer.updateRememberedValue(logoutRef);
                        logoutRemembered = logoutRef;
                    }
                    FunctionHandle logoutHandle = (FunctionHandle) logoutRemembered;
                    composer.endGroup(false);
                    ScreenComponents.ConfirmDialog(state, isRefreshing, onRefresh, (ClickAction) logoutHandle, composer, 8);
                    composer.endGroup(false);
                }
            } else {
                // Tab 1 reads UI state, referral info, the refreshing and redeemed flags, and
                // remembers redeem and refresh references.
                composer.startGroup(2072163277);
                HomeUiState state = (HomeUiState) uiState.getValue();
                // May be null; passed to SubscribeSection unchanged.
                ReferralInfoResponse referralInfo = (ReferralInfoResponse) referral.getValue();
                composer.startGroup(2072169900);
                HomeViewModel model = this.viewModel;
                boolean redeemChanged = composer.changed(model);
                Object redeemRemembered = composer.rememberedValue();
                if (redeemChanged || redeemRemembered == empty) {
                    // Descriptor (Ljava/lang/String;)V: one String argument, no return value.
                    FunctionRef redeemRef = new FunctionRef(1, model, HomeViewModel.class, "redeemReferral", "redeemReferral(Ljava/lang/String;)V", 0,
                            15);
                    composer.updateRememberedValue(redeemRef);
                    redeemRemembered = redeemRef;
                }
                FunctionHandle redeemHandle = (FunctionHandle) redeemRemembered;
                composer.endGroup(false);
                RedeemCallback onRedeem = (RedeemCallback) redeemHandle;
                // Both flags are unboxed here; as on tab 2, a null in either holder throws
                // NullPointerException.
                boolean isRefreshing = (Boolean) refreshingFlow.getValue();
                boolean isRedeemed = (Boolean) redeemed.getValue();
                composer.startGroup(2072175565);
                HomeViewModel refreshModel = this.viewModel;
                boolean refreshChanged = composer.changed(refreshModel);
                Object refreshRemembered = composer.rememberedValue();
                if (refreshChanged || refreshRemembered == empty) {
                    refreshRemembered = new NoArgFunctionRef(0, refreshModel, HomeViewModel.class, "onManualRefresh", "onManualRefresh()V", 0, 20);
                    composer.updateRememberedValue(refreshRemembered);
                }
                FunctionHandle refreshHandle = (FunctionHandle) refreshRemembered;
                composer.endGroup(false);
                ClickAction onRefresh = (ClickAction) refreshHandle;
                // Argument order puts isRedeemed before isRefreshing, the reverse of the order
                // they were read.
                ScreenComponents.SubscribeSection(state, onNavigate, referralInfo, onRedeem, isRedeemed, isRefreshing, onRefresh, composer, 8);
                composer.endGroup(false);
            }
        } else {
            // Tab 0 remembers onPrimaryActionClicked and onRetryFetchConfig references for the
            // home screen.
            composer.startGroup(2072148294);
            HomeUiState state = (HomeUiState) uiState.getValue();
            composer.startGroup(2072153620);
            HomeViewModel model = this.viewModel;
            boolean primaryChanged = composer.changed(model);
            Object primaryRemembered = composer.rememberedValue();
            if (primaryChanged || primaryRemembered == empty) {
                NoArgFunctionRef primaryRef = new NoArgFunctionRef(0, model, HomeViewModel.class, "onPrimaryActionClicked", "onPrimaryActionClicked()V", 0, 18);
                composer.updateRememberedValue(primaryRef);
                primaryRemembered = primaryRef;
            }
            FunctionHandle primaryHandle = (FunctionHandle) primaryRemembered;
            composer.endGroup(false);
            ClickAction onPrimaryAction = (ClickAction) primaryHandle;
            composer.startGroup(2072156176);
            HomeViewModel retryModel = this.viewModel;
            boolean retryChanged = composer.changed(retryModel);
            Object retryRemembered = composer.rememberedValue();
            if (retryChanged || retryRemembered == empty) {
                retryRemembered = new NoArgFunctionRef(0, retryModel, HomeViewModel.class, "onRetryFetchConfig", "onRetryFetchConfig()V", 0, 19);
                composer.updateRememberedValue(retryRemembered);
            }
            FunctionHandle retryHandle = (FunctionHandle) retryRemembered;
            composer.endGroup(false);
            ClickAction onRetry = (ClickAction) retryHandle;
            ClickAction settings = this.onSettings;
            ScreenComponents.HomeScreen(state, this.contentState, onPrimaryAction, onRetry, onNavigate, settings, composer, 56);
            composer.endGroup(false);
        }
        // Every non-throwing branch reaches here after closing its outer group.
        return kotlin.Unit.INSTANCE;
    }
}
