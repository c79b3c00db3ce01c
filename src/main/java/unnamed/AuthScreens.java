/*
 * The auth screens as composables that write into the Composer: welcome, the credentials form,
 * the e-mailed code, forgot password and the new-password form, and AuthContent, which shows the
 * one for the auth state's mode. Each takes its values and callbacks from the caller
 * (AnimatedScreenContent's auth branch) and draws a column of texts, fields and buttons.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.feature.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each public screen opens a restart group, draws one column through column() and closes the
 * group. The private pieces write straight into the Composer they are given, so they must be
 * called while a group or node is open.
 */
public final class AuthScreens {
    /**
     * Used only by status() to color the error text.
     */
    private static final long ERROR_COLOR = ColorFactory.fromArgb(0xFFB3261EL);

    private AuthScreens() {
    }

    /**
     * All three buttons are disabled while a request runs, and the spinner or error line comes
     * last.
     */
    public static void WelcomeScreen(ClickAction onSignUpClick, ClickAction onSignInClick, ClickAction onGoogleSignInClick, boolean isLoading,
            String errorMessage, Composer composer, int changed) {
        composer.startRestartGroup(-1207447815);
        column(composer, () -> {
            title(composer, StringResources.getString(R.string.app_name, composer));
            text(composer, StringResources.getString(R.string.auth_welcome_subtitle, composer), TextUnits.toSp(15), null, ColorValue.UNSPECIFIED);
            button(composer, R.string.auth_sign_up, !isLoading, onSignUpClick);
            button(composer, R.string.auth_sign_in, !isLoading, onSignInClick);
            button(composer, R.string.auth_google_sign_in, !isLoading, onGoogleSignInClick);
            status(composer, isLoading, errorMessage);
        });
        composer.endRestartGroup();
    }

    /**
     * action decides the form: sign-up adds confirm-password and referral-code fields and offers
     * no forgot-password button, while sign-in offers forgot-password. Every field and button is
     * disabled while loading.
     */
    public static void AuthForm(AuthAction action, String email, String password, String confirmPassword, String referralCode, boolean isLoading,
            String errorMessage, RedeemCallback onEmailChange, RedeemCallback onPasswordChange, RedeemCallback onConfirmPasswordChange,
            RedeemCallback onReferralCodeChange, ClickAction onSubmit, ClickAction onForgotPassword, ClickAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(1529476101);
        // Computed once, this flag drives the title, both conditional sections and the submit
        // label, so they always agree.
        boolean signUp = action == AuthAction.SignUp;
        column(composer, () -> {
            title(composer, StringResources.getString(signUp ? R.string.action_create_account : R.string.auth_sign_in, composer));
            field(composer, R.string.auth_email, email, onEmailChange, !isLoading);
            field(composer, R.string.auth_password, password, onPasswordChange, !isLoading);
            // Only a new account confirms its password and may bring a referral code.
            composer.startReplaceableGroup(signUp ? 1 : 0);
            if (signUp) {
                field(composer, R.string.auth_confirm_password, confirmPassword, onConfirmPasswordChange, !isLoading);
                field(composer, R.string.auth_referral_code, referralCode, onReferralCodeChange, !isLoading);
            }
            composer.endReplaceableGroup();
            status(composer, isLoading, errorMessage);
            button(composer, signUp ? R.string.action_create_account : R.string.auth_sign_in, !isLoading, onSubmit);
            // This is a second group keyed by the same flag. The forgot-password button therefore
            // gets its own slot, and switching between sign-in and sign-up replaces that slot's
            // content instead of reusing it.
            composer.startReplaceableGroup(signUp ? 1 : 0);
            if (!signUp) {
                button(composer, R.string.auth_forgot_password, !isLoading, onForgotPassword);
            }
            composer.endReplaceableGroup();
            button(composer, R.string.auth_back, !isLoading, onBack);
        });
        composer.endRestartGroup();
    }

    /**
     * Checks the e-mailed code. The email is shown only inside the sent-code message, and
     * resendButton handles the cooldown.
     */
    public static void OtpForm(String email, String otp, boolean isLoading, String errorMessage, int resendCooldown, RedeemCallback onOtpChange,
            ClickAction onVerify, ClickAction onResend, ClickAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-342209532);
        column(composer, () -> {
            title(composer, StringResources.getString(R.string.auth_otp_title, composer));
            // getFormatted puts the email address into the auth_code_sent text.
            text(composer, StringResources.getFormatted(R.string.auth_code_sent, new Object[]{email}, composer), TextUnits.toSp(14), null, ColorValue.UNSPECIFIED);
            field(composer, R.string.auth_code, otp, onOtpChange, !isLoading);
            status(composer, isLoading, errorMessage);
            // Verify is enabled only while idle and only when TextChecks.isBlank says the code is
            // not blank.
            button(composer, R.string.auth_verify, !isLoading && !TextChecks.isBlank(otp), onVerify);
            resendButton(composer, resendCooldown, isLoading, onResend);
            button(composer, R.string.auth_back, !isLoading, onBack);
        });
        composer.endRestartGroup();
    }

    /**
     * Asks for the email that the reset code will be sent to; the only action besides back is
     * sending the code.
     */
    public static void ForgotPasswordForm(String email, boolean isLoading, String errorMessage, RedeemCallback onEmailChange, ClickAction onRequestReset,
            ClickAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(1871519458);
        column(composer, () -> {
            title(composer, StringResources.getString(R.string.auth_forgot_title, composer));
            field(composer, R.string.auth_email, email, onEmailChange, !isLoading);
            status(composer, isLoading, errorMessage);
            button(composer, R.string.auth_send_code, !isLoading, onRequestReset);
            button(composer, R.string.auth_back, !isLoading, onBack);
        });
        composer.endRestartGroup();
    }

    /**
     * Sets a new password using the e-mailed code. Submit is enabled only while idle with a
     * non-blank code, and resend follows the same cooldown as the code form.
     */
    public static void ResetPasswordForm(String email, String otp, String newPassword, String confirmNewPassword, boolean isLoading, String errorMessage,
            int resendCooldown, RedeemCallback onOtpChange, RedeemCallback onNewPasswordChange, RedeemCallback onConfirmNewPasswordChange,
            ClickAction onSubmit, ClickAction onResend, ClickAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1035290011);
        column(composer, () -> {
            title(composer, StringResources.getString(R.string.auth_reset_title, composer));
            text(composer, StringResources.getFormatted(R.string.auth_code_sent, new Object[]{email}, composer), TextUnits.toSp(14), null, ColorValue.UNSPECIFIED);
            field(composer, R.string.auth_code, otp, onOtpChange, !isLoading);
            field(composer, R.string.auth_new_password, newPassword, onNewPasswordChange, !isLoading);
            field(composer, R.string.auth_confirm_new_password, confirmNewPassword, onConfirmNewPasswordChange, !isLoading);
            status(composer, isLoading, errorMessage);
            button(composer, R.string.auth_reset_password, !isLoading && !TextChecks.isBlank(otp), onSubmit);
            resendButton(composer, resendCooldown, isLoading, onResend);
            button(composer, R.string.auth_back, !isLoading, onBack);
        });
        composer.endRestartGroup();
    }

    /**
     * The auth flow for the view model's state. onAuthenticated runs when the flow is done (the
     * activity also follows the view model's events).
     */
    public static void AuthContent(ClickAction onAuthenticated, AuthViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1468286291);
        StateHolder uiState = StateHolder.collectAsState(viewModel.getUiState(), composer);
        // The effect is keyed on the view model, so the event collector starts once and restarts
        // only when a different view model instance arrives.
        composer.launchedEffect(viewModel, AuthEffectsKt.onAuthEvents(viewModel, onAuthenticated));
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1468280012);
        // The non-short-circuit | makes both changedInstance calls run, because each one records
        // its current value in the composer. The callback is rebuilt when either instance changes.
        boolean changedOwner = composer.changedInstance(viewModel) | composer.changedInstance(context);
        Object remembered = composer.rememberedValue();
        // EMPTY marks the first composition, when nothing has been remembered yet.
        if (changedOwner || remembered == Composer.EMPTY) {
            // The credential request shows its account picker over this activity.
            remembered = (ClickAction) () -> {
                viewModel.onGoogleSignInClicked(context);
                return Unit.INSTANCE;
            };
            // Stores the callback so later recompositions reuse the same instance until the view
            // model or context changes.
            composer.updateRememberedValue(remembered);
        }
        ClickAction onGoogleSignIn = (ClickAction) remembered;
        // Closes the group opened just before the remember step, keeping the slot table balanced.
        composer.endReplaceableGroup();
        // The mode is the target state: a new mode swaps in the screen that AnimatedScreenContent
        // chooses, and that content reads its values from the uiState holder.
        AnimatedScope.show(((AuthState) uiState.getValue()).mode, SizeModifiers.FILL_MAX_SIZE,
                ComposeUtils.composableLambda(-1468270310, new AnimatedScreenContent(viewModel, onGoogleSignIn, uiState), composer), composer);
        composer.endRestartGroup();
    }

    // Pieces

    private static void column(Composer composer, Runnable content) {
        // Full width with padding of 24.
        Modifier modifier = PaddingModifiers.padding(Modifier.of(SizeModifiers.FILL_MAX_WIDTH), 24);
        // The arrangement puts 12 between children. startNode opens a layout node that the
        // endGroup(true) below must close after content has run.
        SettingsScreen.startNode(composer, ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12), Alignments.start, composer, 0), modifier);
        content.run();
        composer.endGroup(true);
    }

    private static void text(Composer composer, String text, long fontSize, FontWeightStyle weight, long color) {
        Texts.text(text, null, color, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    private static void title(Composer composer, String text) {
        text(composer, text, TextUnits.toSp(24), FontWeightStyle.bold, ColorValue.UNSPECIFIED);
    }

    /**
     * label is resolved here, outside the lambda, so the lambda captures a plain string. The
     * resource id is used as the label lambda's key, which gives fields with different labels
     * different keys.
     */
    private static void field(Composer composer, int labelRes, String value, RedeemCallback onValueChange, boolean enabled) {
        String label = StringResources.getString(labelRes, composer);
        ContentLambda labelContent = ComposeUtils.composableLambda(labelRes, (Function2) (labelComposer, labelChanged) -> {
            text((Composer) labelComposer, label, TextUnits.toSp(13), null, ColorValue.UNSPECIFIED);
            return Unit.INSTANCE;
        }, composer);
        TextFields.outlinedTextField(value, onValueChange, SizeModifiers.FILL_MAX_WIDTH, enabled, null, null, labelContent, null, null, null, false, null, null, null, true, 1, 1,
                null, null, composer, 0, 0, 0, 0);
    }

    /**
     * Resolves the resource id and delegates to the String overload below.
     */
    private static void button(Composer composer, int textRes, boolean enabled, ClickAction onClick) {
        String label = StringResources.getString(textRes, composer);
        button(composer, label, enabled, onClick);
    }

    private static void button(Composer composer, String label, boolean enabled, ClickAction onClick) {
        // Every button's content lambda shares this one key.
        ContentLambda content = ComposeUtils.composableLambda(-1640712327, (Function3) (scope, buttonComposer, buttonChanged) -> {
            text((Composer) buttonComposer, label, TextUnits.toSp(15), FontWeightStyle.semiBold, ColorValue.UNSPECIFIED);
            return Unit.INSTANCE;
        }, composer);
        // Each button fills the width and is 48 tall.
        Buttons.button(onClick, SizeModifiers.height(Modifier.of(SizeModifiers.FILL_MAX_WIDTH), 48), enabled, null, null, null, null, null, content, composer, 0, 0);
    }

    /** Resend is offered once the cooldown has run out; until then it says how long is left. */
    private static void resendButton(Composer composer, int resendCooldown, boolean isLoading, ClickAction onResend) {
        // With resendCooldown at 30, the label is auth_resend_in formatted with 30 and the button
        // is disabled. At 0 or below, the label is the plain auth_resend text and the button is
        // enabled unless a request is running.
        String label = resendCooldown > 0
                ? StringResources.getFormatted(R.string.auth_resend_in, new Object[]{resendCooldown}, composer)
                : StringResources.getString(R.string.auth_resend, composer);
        button(composer, label, !isLoading && resendCooldown <= 0, onResend);
    }

    /** A spinner while a request runs, then the error message, if any. */
    private static void status(Composer composer, boolean isLoading, String errorMessage) {
        // The spinner and the error line have separate groups, so each can appear or vanish
        // without moving the other's slots. When loading with an error, both are shown, spinner
        // first.
        composer.startReplaceableGroup(isLoading ? 1 : 0);
        if (isLoading) {
            ProgressIndicators.circular(null, ColorValue.UNSPECIFIED, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
        }
        composer.endReplaceableGroup();
        // A null errorMessage draws nothing; any non-null string, even an empty one, draws a text
        // line.
        composer.startReplaceableGroup(errorMessage != null ? 1 : 0);
        if (errorMessage != null) {
            text(composer, errorMessage, TextUnits.toSp(14), null, ERROR_COLOR);
        }
        composer.endReplaceableGroup();
    }
}
