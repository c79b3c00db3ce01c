package unnamed

/** The auth screens, by the ordinals AnimatedScreenContent switches on. */
enum class AuthMode { Welcome, Credentials, Otp, ForgotEmail, ResetPassword, Done }

/** What the credentials form does on submit. */
enum class AuthAction { SignIn, SignUp }

/**
 * The auth flow's UI state. sessionId is the purpose of the e-mailed code being checked ("signup"
 * or "login"); resendCooldown counts the seconds until a code may be sent again.
 */
data class AuthState(
    @JvmField val mode: AuthMode = AuthMode.Welcome,
    @JvmField val action: AuthAction = AuthAction.SignIn,
    @JvmField val email: String = "",
    @JvmField val password: String = "",
    @JvmField val confirmPassword: String = "",
    @JvmField val referralCode: String = "",
    @JvmField val otp: String = "",
    @JvmField val newPassword: String = "",
    @JvmField val confirmNewPassword: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val sessionId: String? = null,
    @JvmField val resendCooldown: Int = 0,
) {
    companion object {
        /** copy with defaults as Java calls it: a set bit of mask keeps that field of state. */
        @JvmStatic
        fun copy(
            state: AuthState, mode: AuthMode?, action: AuthAction?, email: String?, password: String?, confirmPassword: String?,
            referralCode: String?, otp: String?, newPassword: String?, confirmNewPassword: String?, isLoading: Boolean,
            errorMessage: String?, sessionId: String?, resendCooldown: Int, mask: Int,
        ): AuthState {
            fun <T> pick(bit: Int, own: T, given: T?): T = if (mask and (1 shl bit) != 0) own else given as T
            return AuthState(
                pick(0, state.mode, mode), pick(1, state.action, action), pick(2, state.email, email),
                pick(3, state.password, password), pick(4, state.confirmPassword, confirmPassword),
                pick(5, state.referralCode, referralCode), pick(6, state.otp, otp), pick(7, state.newPassword, newPassword),
                pick(8, state.confirmNewPassword, confirmNewPassword), pick(9, state.isLoading, isLoading),
                pick(10, state.errorMessage, errorMessage), pick(11, state.sessionId, sessionId),
                pick(12, state.resendCooldown, resendCooldown),
            )
        }
    }
}
