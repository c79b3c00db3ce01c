package unnamed;

import com.vellavik.harborvpn.feature.auth.AuthViewModel;

import kotlin.Unit;

/**
 * AuthContent's screen for a mode, with the view model's handlers as callbacks: the auth branch
 * of AnimatedScreenContent in short, until that class joins the build (it needs the main
 * screens' view models too).
 */
final class AuthModeContent implements QuadFunction {
    private final AuthViewModel vm;
    private final ClickAction onGoogleSignIn;
    private final StateValue uiState;

    AuthModeContent(AuthViewModel vm, ClickAction onGoogleSignIn, StateValue uiState) {
        this.vm = vm;
        this.onGoogleSignIn = onGoogleSignIn;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        AuthState s = (AuthState) uiState.getValue();
        switch ((AuthMode) target) {
            case Welcome:
                AuthScreens.WelcomeScreen(click(vm::onSignUpClicked), click(vm::onSignInClicked), onGoogleSignIn, s.isLoading, s.errorMessage, composer, 0);
                break;
            case Credentials:
                AuthScreens.AuthForm(s.action, s.email, s.password, s.confirmPassword, s.referralCode, s.isLoading, s.errorMessage, change(vm::onEmailChanged),
                        change(vm::onPasswordChanged), change(vm::onConfirmPasswordChanged), change(vm::onReferralCodeChanged), click(vm::onSubmitCredentials),
                        click(vm::onForgotPasswordClicked), click(vm::onBackToOnboarding), composer, 0);
                break;
            case Otp:
                AuthScreens.OtpForm(s.email, s.otp, s.isLoading, s.errorMessage, s.resendCooldown, change(vm::onOtpChanged), new AuthSubmitAction(vm, 1),
                        click(vm::onResendOtp), click(vm::onBackToCredentials), composer, 0);
                break;
            case ForgotEmail:
                AuthScreens.ForgotPasswordForm(s.email, s.isLoading, s.errorMessage, change(vm::onEmailChanged), click(vm::onRequestPasswordReset),
                        click(vm::onBackFromForgot), composer, 0);
                break;
            case ResetPassword:
                AuthScreens.ResetPasswordForm(s.email, s.otp, s.newPassword, s.confirmNewPassword, s.isLoading, s.errorMessage, s.resendCooldown,
                        change(vm::onOtpChanged), change(vm::onNewPasswordChanged), change(vm::onConfirmNewPasswordChanged), new AuthSubmitAction(vm, 0),
                        click(vm::onResendPasswordResetCode), click(vm::onBackFromForgot), composer, 0);
                break;
            default:
                ProgressIndicators.circular(null, ColorValue.UNSPECIFIED, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                break;
        }
        return Unit.INSTANCE;
    }

    private static ClickAction click(Runnable handler) {
        return () -> {
            handler.run();
            return Unit.INSTANCE;
        };
    }

    private static RedeemCallback change(java.util.function.Consumer<String> handler) {
        return value -> {
            handler.accept((String) value);
            return Unit.INSTANCE;
        };
    }
}
