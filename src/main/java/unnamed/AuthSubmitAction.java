package unnamed;

import com.vellavik.harborvpn.feature.auth.AuthViewModel;

/** The code forms' submit: kind 1 checks the e-mailed code, kind 0 sets the new password. */
public final class AuthSubmitAction implements ClickAction {
    public final AuthViewModel viewModel;
    public final int kind;

    public AuthSubmitAction(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            viewModel.onVerifyOtp();
        } else {
            viewModel.onSubmitPasswordReset();
        }
        return kotlin.Unit.INSTANCE;
    }
}
