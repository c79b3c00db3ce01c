/*
 * Supplies the content lambda for an animated screen switch in two modes: one instance renders the
 * authentication flow for an AuthViewModel, the other renders the main app screens for a
 * MainActivity. The constructor chosen fixes the mode. invoke casts its four arguments to a scope,
 * a screen enum, a composer and change flags, then branches on the screen's ordinal. Most branches
 * open a replaceable group, cache callbacks in remembered slots so the same objects survive
 * recomposition, and pass them with state values to a screen composable before closing the group.
 * Groups must be ended in the order they were started, including just before the error thrown for
 * an unhandled ordinal.
 */
package unnamed;


import com.vellavik.harborvpn.MainActivity;
import com.vellavik.harborvpn.feature.auth.AuthViewModel;
import com.vellavik.harborvpn.feature.home.HomeViewModel;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

/**
 * Implements the four-argument function interface so one class can serve both the auth switch and
 * the main-screen switch. All four fields are final and set once by a constructor, and their
 * runtime types depend on mode.
 */
public final class AnimatedScreenContent implements QuadFunction {
    /**
     * Selects the branch in invoke. It is 0 for the auth flow, set by the AuthViewModel
     * constructor. Any other value, here 1 from the MainActivity constructor, falls to the
     * main-screen default branch.
     */
    public final int mode;
    /**
     * Holds the AuthViewModel in mode 0 and the MainActivity in mode 1. invoke casts it back
     * according to mode, so a mismatched pairing would fail with ClassCastException.
     */
    public final Object owner;
    /**
     * In mode 0 it is read as an AuthState holder whose fields feed every auth form. In mode 1 it
     * is wrapped by remembered StateUpdateAction objects passed to the VPN and home screens.
     */
    public final StateValue state;
    /**
     * In mode 0 it is a ClickAction handed unchanged to WelcomeScreen as its third callback. In
     * mode 1 it is a StateValue wrapped by StateUpdateAction for the VPN and app picker screens.
     */
    public final Object source;

    /**
     * Builds the main-screen variant. The second argument goes to state and the third to source,
     * which decides which holder each remembered StateUpdateAction wraps.
     */
    public AnimatedScreenContent(MainActivity mainActivity, StateValue pendingHomeAction, StateValue uriScheme) {
        this.mode = 1;
        this.owner = mainActivity;
        this.state = pendingHomeAction;
        this.source = uriScheme;
    }

    /**
     * Builds the auth-flow variant. Unlike the other constructor, the second argument goes to
     * source and the third to state.
     */
    public AnimatedScreenContent(AuthViewModel authViewModel, ClickAction coroutineScope, StateValue uiState) {
        this.mode = 0;
        this.owner = authViewModel;
        this.source = coroutineScope;
        this.state = uiState;
    }

    /**
     * Runs on each composition of the animated content with the target screen. It returns Unit in
     * every path except the unknown-ordinal branches, which throw. Both branches cast the
     * arguments without checks, so arguments that do not match the mode fail here.
     */
    @Override
    public final Object invoke(Object scopeArg, Object screenArg, Object composerArg, Object changedArg) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // This is the sentinel that rememberedValue returns when a slot has never been written.
        // Comparing against it by identity tells a first composition from a later one.
        EmptyMarker empty = EmptyState.EMPTY;
        switch (this.mode) {
            case 0:
                AnimatedScope AnimatedContent = (AnimatedScope) scopeArg;
                AuthMode screen = (AuthMode) screenArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeUtils.checkParameterIsNotNull(AnimatedContent, "$this$AnimatedContent");
                ComposeUtils.checkParameterIsNotNull(screen, "screen");
                // The AuthMode ordinal picks the form: 0 welcome, 1 credentials, 2 one-time code,
                // 3 forgot password, 4 password reset, 5 loading indicator, and any other value
                // throws. For example, ordinal 2 reads five AuthState values and renders OtpForm.
                switch (screen.ordinal()) {
                    case 0:
                        // Each branch opens an outer group with its own key, then one inner group
                        // per remembered callback. The distinct keys keep one form's slots from
                        // being matched against another form's when the screen switches.
                        composer.startReplaceableGroup(-594260052);
                        composer.startReplaceableGroup(-594258675);
                        AuthViewModel authViewModel = (AuthViewModel) this.owner;
                        // changedInstance compares the view model with the instance stored at the
                        // previous composition, so a different AuthViewModel invalidates the
                        // cached callback.
                        boolean changed = composer.changedInstance(authViewModel);
                        Object remembered = composer.rememberedValue();
                        // The cached callback is rebuilt only if the slot is empty or the owner
                        // changed. On first composition rememberedValue returns EMPTY, so a new
                        // bound reference is built and stored. On a later recomposition with the
                        // same view model, both tests are false and the stored object is reused,
                        // so WelcomeScreen receives the same callback object.
                        if (changed || remembered == empty) {
                            remembered = new UiActionFunction(0, authViewModel, AuthViewModel.class, "onSignUpClicked", "onSignUpClicked()V", 0, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        BoundMethod action = (BoundMethod) remembered;
                        // Closes the inner remember group. It must come before the next
                        // startReplaceableGroup so the following callback gets its own slot.
                        composer.end(false);
                        ClickAction onSignUpClick = (ClickAction) action;
                        composer.startReplaceableGroup(-594256627);
                        AuthViewModel authViewModel2 = (AuthViewModel) this.owner;
                        boolean changed2 = composer.changedInstance(authViewModel2);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new UiActionFunction(0, authViewModel2, AuthViewModel.class, "onSignInClicked", "onSignInClicked()V", 0, 10);
                            composer.updateRememberedValue(remembered2);
                        }
                        BoundMethod action2 = (BoundMethod) remembered2;
                        composer.end(false);
                        ClickAction onSignInClick = (ClickAction) action2;
                        // The loading flag and error text are taken from the current AuthState
                        // each time this branch composes.
                        boolean loading = ((AuthState) this.state.getValue()).isLoading;
                        String errorMessage = ((AuthState) this.state.getValue()).errorMessage;
                        // The third callback is the ClickAction given to the constructor rather
                        // than one bound here, so no remembered slot is used for it.
                        AuthScreens.WelcomeScreen(onSignUpClick, onSignInClick, (ClickAction) this.source, loading, errorMessage, composer, 0);
                        // Closes the outer group opened for the welcome branch; each case ends its
                        // outer group before break.
                        composer.end(false);
                        break;
                    // Credentials form: builds four text-change callbacks and three click
                    // callbacks, each in its own inner group, then passes them with seven
                    // AuthState fields to AuthForm.
                    case 1:
                        composer.startReplaceableGroup(-594247961);
                        composer.startReplaceableGroup(-594232916);
                        AuthViewModel authViewModel3 = (AuthViewModel) this.owner;
                        boolean changed3 = composer.changedInstance(authViewModel3);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            // The first argument is 1 here and 0 for UiActionFunction, matching
                            // the single String parameter and the empty parameter list in the two
                            // descriptors. The results are cast to RedeemCallback and ClickAction
                            // respectively.
                            remembered3 = new ValueChangeReference(1, authViewModel3, AuthViewModel.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0, 10);
                            composer.updateRememberedValue(remembered3);
                        }
                        BoundMethod action3 = (BoundMethod) remembered3;
                        composer.end(false);
                        RedeemCallback changeHandler = (RedeemCallback) action3;
                        composer.startReplaceableGroup(-594230641);
                        AuthViewModel authViewModel4 = (AuthViewModel) this.owner;
                        boolean changed4 = composer.changedInstance(authViewModel4);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new ValueChangeReference(1, authViewModel4, AuthViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0, 11);
                            composer.updateRememberedValue(remembered4);
                        }
                        BoundMethod action4 = (BoundMethod) remembered4;
                        composer.end(false);
                        RedeemCallback changeHandler2 = (RedeemCallback) action4;
                        composer.startReplaceableGroup(-594228170);
                        AuthViewModel authViewModel5 = (AuthViewModel) this.owner;
                        boolean changed5 = composer.changedInstance(authViewModel5);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == empty) {
                            remembered5 = new ValueChangeReference(1, authViewModel5, AuthViewModel.class, "onConfirmPasswordChanged", "onConfirmPasswordChanged(Ljava/lang/String;)V", 0, 12);
                            composer.updateRememberedValue(remembered5);
                        }
                        BoundMethod action5 = (BoundMethod) remembered5;
                        composer.end(false);
                        RedeemCallback changeHandler3 = (RedeemCallback) action5;
                        composer.startReplaceableGroup(-594225581);
                        AuthViewModel authViewModel6 = (AuthViewModel) this.owner;
                        boolean changed6 = composer.changedInstance(authViewModel6);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == empty) {
                            remembered6 = new ValueChangeReference(1, authViewModel6, AuthViewModel.class, "onReferralCodeChanged", "onReferralCodeChanged(Ljava/lang/String;)V", 0, 13);
                            composer.updateRememberedValue(remembered6);
                        }
                        BoundMethod action6 = (BoundMethod) remembered6;
                        composer.end(false);
                        RedeemCallback changeHandler4 = (RedeemCallback) action6;
                        composer.startReplaceableGroup(-594223087);
                        AuthViewModel authViewModel7 = (AuthViewModel) this.owner;
                        boolean changed7 = composer.changedInstance(authViewModel7);
                        Object remembered7 = composer.rememberedValue();
                        if (changed7 || remembered7 == empty) {
                            remembered7 = new UiActionFunction(0, authViewModel7, AuthViewModel.class, "onSubmitCredentials", "onSubmitCredentials()V", 0, 13);
                            composer.updateRememberedValue(remembered7);
                        }
                        BoundMethod action7 = (BoundMethod) remembered7;
                        composer.end(false);
                        ClickAction onSubmit = (ClickAction) action7;
                        composer.startReplaceableGroup(-594220651);
                        AuthViewModel authViewModel8 = (AuthViewModel) this.owner;
                        boolean changed8 = composer.changedInstance(authViewModel8);
                        Object remembered8 = composer.rememberedValue();
                        if (changed8 || remembered8 == empty) {
                            remembered8 = new UiActionFunction(0, authViewModel8, AuthViewModel.class, "onForgotPasswordClicked", "onForgotPasswordClicked()V", 0, 14);
                            composer.updateRememberedValue(remembered8);
                        }
                        BoundMethod action8 = (BoundMethod) remembered8;
                        composer.end(false);
                        ClickAction onForgotPassword = (ClickAction) action8;
                        composer.startReplaceableGroup(-594218096);
                        AuthViewModel authViewModel9 = (AuthViewModel) this.owner;
                        boolean changed9 = composer.changedInstance(authViewModel9);
                        Object remembered9 = composer.rememberedValue();
                        if (changed9 || remembered9 == empty) {
                            remembered9 = new UiActionFunction(0, authViewModel9, AuthViewModel.class, "onBackToOnboarding", "onBackToOnboarding()V", 0, 15);
                            composer.updateRememberedValue(remembered9);
                        }
                        BoundMethod action9 = (BoundMethod) remembered9;
                        composer.end(false);
                        // Arguments follow AuthForm's order: seven state values, then four change
                        // handlers, then the submit, forgot-password and back callbacks, then the
                        // composer and a zero flags value.
                        AuthScreens.AuthForm(((AuthState) this.state.getValue()).action, ((AuthState) this.state.getValue()).email, ((AuthState) this.state.getValue()).password, ((AuthState) this.state.getValue()).confirmPassword, ((AuthState) this.state.getValue()).referralCode, ((AuthState) this.state.getValue()).isLoading, ((AuthState) this.state.getValue()).errorMessage, changeHandler, changeHandler2, changeHandler3, changeHandler4, onSubmit, onForgotPassword, (ClickAction) action9, composer, 0);
                        composer.end(false);
                        break;
                    // One-time-code form: reads the displayed values first, then caches the
                    // code-change, verify, resend and back callbacks.
                    case 2:
                        composer.startReplaceableGroup(-594167133);
                        // These five values are read before any inner group opens and are passed
                        // to OtpForm as plain values.
                        String otpEmail = ((AuthState) this.state.getValue()).email;
                        String otpCode = ((AuthState) this.state.getValue()).otp;
                        boolean otpLoading = ((AuthState) this.state.getValue()).isLoading;
                        String otpError = ((AuthState) this.state.getValue()).errorMessage;
                        int otpResendCooldown = ((AuthState) this.state.getValue()).resendCooldown;
                        composer.startReplaceableGroup(-594156886);
                        AuthViewModel otpViewModel = (AuthViewModel) this.owner;
                        boolean otpChanged = composer.changedInstance(otpViewModel);
                        Object otpRemembered = composer.rememberedValue();
                        if (otpChanged || otpRemembered == empty) {
                            otpRemembered = new ValueChangeReference(1, otpViewModel, AuthViewModel.class, "onOtpChanged", "onOtpChanged(Ljava/lang/String;)V", 0, 9);
                            composer.updateRememberedValue(otpRemembered);
                        }
                        BoundMethod otpAction = (BoundMethod) otpRemembered;
                        composer.end(false);
                        RedeemCallback onOtpChange = (RedeemCallback) otpAction;
                        composer.startReplaceableGroup(-594154824);
                        AuthViewModel verifyViewModel = (AuthViewModel) this.owner;
                        // The non-short-circuit | makes composer.changed run even when
                        // changedInstance is already true. This way the group reads the same
                        // number of slots on every composition; with || the slot sequence could
                        // shift between compositions.
                        boolean verifyChanged = composer.changedInstance(verifyViewModel) | composer.changed("1.6.18");
                        Object verifyRemembered = composer.rememberedValue();
                        if (verifyChanged || verifyRemembered == empty) {
                            // Verify uses AuthSubmitAction built directly with the view model and
                            // 1, instead of a bound method reference. The password-reset branch
                            // builds the same class with 0.
                            verifyRemembered = new AuthSubmitAction(verifyViewModel, 1);
                            composer.updateRememberedValue(verifyRemembered);
                        }
                        ClickAction onVerify = (ClickAction) verifyRemembered;
                        composer.end(false);
                        composer.startReplaceableGroup(-594152343);
                        AuthViewModel resendOtpViewModel = (AuthViewModel) this.owner;
                        boolean resendOtpChanged = composer.changedInstance(resendOtpViewModel);
                        Object resendOtpRemembered = composer.rememberedValue();
                        if (resendOtpChanged || resendOtpRemembered == empty) {
                            resendOtpRemembered = new UiActionFunction(0, resendOtpViewModel, AuthViewModel.class, "onResendOtp", "onResendOtp()V", 0, 11);
                            composer.updateRememberedValue(resendOtpRemembered);
                        }
                        BoundMethod resendOtpAction = (BoundMethod) resendOtpRemembered;
                        composer.end(false);
                        ClickAction onResendOtp = (ClickAction) resendOtpAction;
                        composer.startReplaceableGroup(-594150319);
                        AuthViewModel backViewModel = (AuthViewModel) this.owner;
                        boolean backChanged = composer.changedInstance(backViewModel);
                        Object backRemembered = composer.rememberedValue();
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new UiActionFunction(0, backViewModel, AuthViewModel.class, "onBackToCredentials", "onBackToCredentials()V", 0, 12);
                            composer.updateRememberedValue(backRemembered);
                        }
                        BoundMethod backAction = (BoundMethod) backRemembered;
                        composer.end(false);
                        // The back callback here is bound to onBackToCredentials, unlike the
                        // onBackFromForgot handler used in branches 3 and 4.
                        AuthScreens.OtpForm(otpEmail, otpCode, otpLoading, otpError, otpResendCooldown, onOtpChange, onVerify, onResendOtp, (ClickAction) backAction, composer, 0);
                        composer.end(false);
                        break;
                    // Forgot-password form: caches only an email handler, a reset request and a
                    // back action, and reads email, loading and error from the state.
                    case 3:
                        composer.startReplaceableGroup(-594214817);
                        composer.startReplaceableGroup(-594208340);
                        AuthViewModel authViewModel10 = (AuthViewModel) this.owner;
                        boolean changed10 = composer.changedInstance(authViewModel10);
                        Object remembered10 = composer.rememberedValue();
                        if (changed10 || remembered10 == empty) {
                            // onEmailChanged is bound again although branch 1 binds it too. The
                            // two cached objects sit in different groups, so neither branch reuses
                            // the other's.
                            remembered10 = new ValueChangeReference(1, authViewModel10, AuthViewModel.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0, 5);
                            composer.updateRememberedValue(remembered10);
                        }
                        BoundMethod action10 = (BoundMethod) remembered10;
                        composer.end(false);
                        RedeemCallback changeHandler5 = (RedeemCallback) action10;
                        composer.startReplaceableGroup(-594206284);
                        AuthViewModel authViewModel11 = (AuthViewModel) this.owner;
                        boolean changed11 = composer.changedInstance(authViewModel11);
                        Object remembered11 = composer.rememberedValue();
                        if (changed11 || remembered11 == empty) {
                            remembered11 = new UiActionFunction(0, authViewModel11, AuthViewModel.class, "onRequestPasswordReset", "onRequestPasswordReset()V", 0, 6);
                            composer.updateRememberedValue(remembered11);
                        }
                        BoundMethod action11 = (BoundMethod) remembered11;
                        composer.end(false);
                        ClickAction onRequestReset = (ClickAction) action11;
                        composer.startReplaceableGroup(-594203986);
                        AuthViewModel authViewModel12 = (AuthViewModel) this.owner;
                        boolean changed12 = composer.changedInstance(authViewModel12);
                        Object remembered12 = composer.rememberedValue();
                        if (changed12 || remembered12 == empty) {
                            remembered12 = new UiActionFunction(0, authViewModel12, AuthViewModel.class, "onBackFromForgot", "onBackFromForgot()V", 0, 7);
                            composer.updateRememberedValue(remembered12);
                        }
                        BoundMethod action12 = (BoundMethod) remembered12;
                        composer.end(false);
                        // Shows the same email field that the credentials form edits, since both
                        // branches route edits through onEmailChanged.
                        AuthScreens.ForgotPasswordForm(((AuthState) this.state.getValue()).email, ((AuthState) this.state.getValue()).isLoading, ((AuthState) this.state.getValue()).errorMessage, changeHandler5, onRequestReset, (ClickAction) action12, composer, 0);
                        composer.end(false);
                        break;
                    // Password-reset form: reads seven state values, then caches three text
                    // handlers, a submit action, a resend action and a back action.
                    case 4:
                        composer.startReplaceableGroup(-594200093);
                        String resetEmail = ((AuthState) this.state.getValue()).email;
                        String resetOtp = ((AuthState) this.state.getValue()).otp;
                        String newPassword = ((AuthState) this.state.getValue()).newPassword;
                        String confirmNewPassword = ((AuthState) this.state.getValue()).confirmNewPassword;
                        boolean loading2 = ((AuthState) this.state.getValue()).isLoading;
                        String resetError = ((AuthState) this.state.getValue()).errorMessage;
                        // The resend cooldown is the same AuthState field that OtpForm receives,
                        // so both code screens display one shared value.
                        int resetResendCooldown = ((AuthState) this.state.getValue()).resendCooldown;
                        composer.startReplaceableGroup(-594183830);
                        AuthViewModel authViewModel13 = (AuthViewModel) this.owner;
                        boolean changed13 = composer.changedInstance(authViewModel13);
                        Object remembered13 = composer.rememberedValue();
                        if (changed13 || remembered13 == empty) {
                            remembered13 = new ValueChangeReference(1, authViewModel13, AuthViewModel.class, "onOtpChanged", "onOtpChanged(Ljava/lang/String;)V", 0, 6);
                            composer.updateRememberedValue(remembered13);
                        }
                        BoundMethod action13 = (BoundMethod) remembered13;
                        composer.end(false);
                        RedeemCallback changeHandler6 = (RedeemCallback) action13;
                        composer.startReplaceableGroup(-594181518);
                        AuthViewModel authViewModel14 = (AuthViewModel) this.owner;
                        boolean changed14 = composer.changedInstance(authViewModel14);
                        Object remembered14 = composer.rememberedValue();
                        if (changed14 || remembered14 == empty) {
                            remembered14 = new ValueChangeReference(1, authViewModel14, AuthViewModel.class, "onNewPasswordChanged", "onNewPasswordChanged(Ljava/lang/String;)V", 0, 7);
                            composer.updateRememberedValue(remembered14);
                        }
                        BoundMethod action14 = (BoundMethod) remembered14;
                        composer.end(false);
                        RedeemCallback changeHandler7 = (RedeemCallback) action14;
                        composer.startReplaceableGroup(-594178855);
                        AuthViewModel authViewModel15 = (AuthViewModel) this.owner;
                        boolean changed15 = composer.changedInstance(authViewModel15);
                        Object remembered15 = composer.rememberedValue();
                        if (changed15 || remembered15 == empty) {
                            remembered15 = new ValueChangeReference(1, authViewModel15, AuthViewModel.class, "onConfirmNewPasswordChanged", "onConfirmNewPasswordChanged(Ljava/lang/String;)V", 0, 8);
                            composer.updateRememberedValue(remembered15);
                        }
                        BoundMethod action15 = (BoundMethod) remembered15;
                        composer.end(false);
                        RedeemCallback changeHandler8 = (RedeemCallback) action15;
                        composer.startReplaceableGroup(-594176062);
                        AuthViewModel authViewModel16 = (AuthViewModel) this.owner;
                        // Uses the same | pairing as the code form, so the slot read by
                        // composer.changed happens on every composition of this group.
                        boolean changed16 = composer.changedInstance(authViewModel16) | composer.changed("1.6.18");
                        Object remembered16 = composer.rememberedValue();
                        if (changed16 || remembered16 == empty) {
                            remembered16 = new AuthSubmitAction(authViewModel16, 0);
                            composer.updateRememberedValue(remembered16);
                        }
                        ClickAction onSubmitReset = (ClickAction) remembered16;
                        composer.end(false);
                        composer.startReplaceableGroup(-594173001);
                        AuthViewModel authViewModel17 = (AuthViewModel) this.owner;
                        boolean changed17 = composer.changedInstance(authViewModel17);
                        Object remembered17 = composer.rememberedValue();
                        if (changed17 || remembered17 == empty) {
                            remembered17 = new UiActionFunction(0, authViewModel17, AuthViewModel.class, "onResendPasswordResetCode", "onResendPasswordResetCode()V", 0, 8);
                            composer.updateRememberedValue(remembered17);
                        }
                        BoundMethod action17 = (BoundMethod) remembered17;
                        composer.end(false);
                        ClickAction onResendCode = (ClickAction) action17;
                        composer.startReplaceableGroup(-594170290);
                        AuthViewModel authViewModel18 = (AuthViewModel) this.owner;
                        boolean changed18 = composer.changedInstance(authViewModel18);
                        Object remembered18 = composer.rememberedValue();
                        if (changed18 || remembered18 == empty) {
                            // Reuses onBackFromForgot from branch 3, but in its own group, so it
                            // is cached separately.
                            remembered18 = new UiActionFunction(0, authViewModel18, AuthViewModel.class, "onBackFromForgot", "onBackFromForgot()V", 0, 9);
                            composer.updateRememberedValue(remembered18);
                        }
                        BoundMethod action18 = (BoundMethod) remembered18;
                        composer.end(false);
                        // Thirteen values and callbacks are passed, followed by the composer and a
                        // zero flags value.
                        AuthScreens.ResetPasswordForm(resetEmail, resetOtp, newPassword, confirmNewPassword, loading2, resetError, resetResendCooldown, changeHandler6, changeHandler7, changeHandler8, onSubmitReset, onResendCode, (ClickAction) action18, composer, 0);
                        composer.end(false);
                        break;
                    case 5:
                        // Full-screen box with a centered progress indicator
                        composer.startReplaceableGroup(-594140763);
                        // The box fills the available size and paints the theme background. The
                        // colors come from a composition local read through consume.
                        FillElement fillElement = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE;
                        CompositionLocalKey colorsLocal = ThemeLocals.LOCAL_COLORS;
                        Modifier backgroundModifier = androidx.compose.foundation.BasicModifiers.background(fillElement, ((ColorPalette) composer.consume(colorsLocal)).background, Shapes.DEFAULT);
                        // The box measure policy uses the content alignment and applies to the
                        // single progress indicator child.
                        BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CONTENT_ALIGNMENT, false);
                        // The compound key hash identifies this position in the composition and is
                        // written to the node below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        // The current composition locals are captured here and set on the node
                        // below.
                        LocalValues localValues = composer.currentLocalValues();
                        // Materializes the background modifier against this composer before it is
                        // set on the node.
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
                        NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
                        // Opens a reusable node group; the end(true) after the indicator closes
                        // it.
                        composer.startReusableNode();
                        // When inserting, on the first composition of this branch, a new layout
                        // node is created from the factory. Otherwise the existing node is reused
                        // and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run after the node exists, so they apply to whichever node
                        // was just created or reused.
                        NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, localValues);
                        NodeUpdater setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                        // The hash is written only when inserting or when the stored value
                        // differs. For example, on a recomposition where the stored value equals
                        // hashCode, the update is skipped.
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                            CompositeKeys.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                        // The indicator is the box's only child and takes the theme's primary
                        // color.
                        ProgressIndicators.circular(null, ((ColorPalette) composer.consume(colorsLocal)).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                        // end(true) closes the node group opened by startReusableNode; end(false)
                        // then closes the branch group.
                        composer.end(true);
                        composer.end(false);
                        break;
                    default:
                        // Unhandled ordinals open and immediately close an empty group before
                        // throwing, which keeps the composer's groups balanced.
                        composer.startReplaceableGroup(-594258022);
                        composer.end(false);
                        throw new IllegalStateError(0);
                }
                // Leaves the auth switch; the method then returns Unit.
                break;
            // Main-screen branch for any mode other than 0; here the screen argument is a
            // MainScreen enum.
            default:
                AnimatedScope AnimatedContent2 = (AnimatedScope) scopeArg;
                MainScreen screen2 = (MainScreen) screenArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeUtils.checkParameterIsNotNull(AnimatedContent2, "$this$AnimatedContent");
                ComposeUtils.checkParameterIsNotNull(screen2, "screen");
                // The activity supplies the view models and the VPN permission request used by the
                // branches below.
                MainActivity activity = (MainActivity) this.owner;
                switch (screen2.ordinal()) {
                    // Ordinal 0 shows the authentication content; 1 the VPN screen, 2 the home
                    // screen, 3 the app picker, and others throw.
                    case 0:
                        composer2.startReplaceableGroup(-1634150287);
                        composer2.startReplaceableGroup(-1634146075);
                        Object remembered19 = composer2.rememberedValue();
                        // There is only the empty check and no key. The StaticAction is built on
                        // the first composition of this group and reused for as long as the group
                        // stays in the composition.
                        if (remembered19 == empty) {
                            remembered19 = new StaticAction(10);
                            composer2.updateRememberedValue(remembered19);
                        }
                        ClickAction onAuthenticated = (ClickAction) remembered19;
                        composer2.end(false);
                        // The view model is read from the activity's authViewModelLazy holder on
                        // each composition of this branch.
                        AuthScreens.AuthContent(onAuthenticated, (AuthViewModel) activity.authViewModelLazy.getValue(), composer2, 566);
                        composer2.end(false);
                        break;
                    case 1:
                        composer2.startReplaceableGroup(-1634118110);
                        // VPN screen: passes the home view model along with four cached actions.
                        HomeViewModel homeViewModel = (HomeViewModel) activity.homeViewModelLazy.getValue();
                        composer2.startReplaceableGroup(-1634111153);
                        // Keyed on the activity instance, so a different MainActivity gets a new
                        // reference bound to its own requestVpnPermission.
                        boolean changed20 = composer2.changedInstance(activity);
                        Object remembered20 = composer2.rememberedValue();
                        if (changed20 || remembered20 == empty) {
                            remembered20 = new ActivityActionReference(0, activity, MainActivity.class, "requestVpnPermission", "requestVpnPermission()V", 0, 1);
                            composer2.updateRememberedValue(remembered20);
                        }
                        BoundMethod action20 = (BoundMethod) remembered20;
                        composer2.end(false);
                        ClickAction clickAction = (ClickAction) action20;
                        composer2.startReplaceableGroup(-1634108428);
                        Object remembered21 = composer2.rememberedValue();
                        if (remembered21 == empty) {
                            // state is wrapped with 10 here and source with 11 below. Both are
                            // remembered without keys, so each is built once per lifetime of its
                            // group.
                            remembered21 = new StateUpdateAction(this.state, 10);
                            composer2.updateRememberedValue(remembered21);
                        }
                        ClickAction clickAction2 = (ClickAction) remembered21;
                        composer2.end(false);
                        composer2.startReplaceableGroup(-1634105551);
                        Object remembered22 = composer2.rememberedValue();
                        if (remembered22 == empty) {
                            remembered22 = new StateUpdateAction((StateValue) this.source, 11);
                            composer2.updateRememberedValue(remembered22);
                        }
                        ClickAction clickAction3 = (ClickAction) remembered22;
                        composer2.end(false);
                        composer2.startReplaceableGroup(-1634102738);
                        Object remembered23 = composer2.rememberedValue();
                        if (remembered23 == empty) {
                            // The same StaticAction(10) as in the auth branch, but cached in this
                            // group's own slot.
                            remembered23 = new StaticAction(10);
                            composer2.updateRememberedValue(remembered23);
                        }
                        ClickAction staticAction = (ClickAction) remembered23;
                        composer2.end(false);
                        // Argument order: view model, permission request, the two state actions,
                        // then the static action.
                        HomeScreens.VpnScreen(homeViewModel, clickAction, clickAction2, clickAction3, staticAction, composer2, 224326);
                        composer2.end(false);
                        break;
                    case 2:
                        composer2.startReplaceableGroup(-1634138547);
                        // Home screen: passes the home view model with two keyless actions over
                        // state, built with 7 and 8.
                        HomeViewModel homeViewModel2 = (HomeViewModel) activity.homeViewModelLazy.getValue();
                        composer2.startReplaceableGroup(-1634134699);
                        Object remembered24 = composer2.rememberedValue();
                        if (remembered24 == empty) {
                            remembered24 = new StateUpdateAction(this.state, 7);
                            composer2.updateRememberedValue(remembered24);
                        }
                        ClickAction clickAction4 = (ClickAction) remembered24;
                        composer2.end(false);
                        composer2.startReplaceableGroup(-1634131979);
                        Object remembered25 = composer2.rememberedValue();
                        if (remembered25 == empty) {
                            remembered25 = new StateUpdateAction(this.state, 8);
                            composer2.updateRememberedValue(remembered25);
                        }
                        ClickAction clickAction5 = (ClickAction) remembered25;
                        composer2.end(false);
                        HomeScreens.homeScreen(homeViewModel2, clickAction4, clickAction5, composer2, 440);
                        composer2.end(false);
                        break;
                    case 3:
                        composer2.startReplaceableGroup(-1634127113);
                        composer2.startReplaceableGroup(-1634125294);
                        Object remembered26 = composer2.rememberedValue();
                        if (remembered26 == empty) {
                            // App picker: its only callback wraps source with 9 and is remembered
                            // once.
                            remembered26 = new StateUpdateAction((StateValue) this.source, 9);
                            composer2.updateRememberedValue(remembered26);
                        }
                        ClickAction clickAction6 = (ClickAction) remembered26;
                        composer2.end(false);
                        // The picker's view model comes from the activity's appPickerViewModelLazy
                        // holder.
                        AppPickerScreens.AppPickerScreen(clickAction6, (AppPickerViewModel) activity.appPickerViewModelLazy.getValue(), composer2, 70);
                        composer2.end(false);
                        break;
                    default:
                        // Unknown MainScreen ordinal: the same empty group and throw as in the
                        // auth branch.
                        composer2.startReplaceableGroup(-1634151874);
                        composer2.end(false);
                        throw new IllegalStateError(0);
                }
                // Returns Unit after a main screen has composed.
                return result;
        }
        return result;
    }
}
