/*
 * Drives the auth screens from one AuthState held in a MutableStateFlow: input handlers copy field
 * changes into it, and submit handlers validate locally, then launch viewModelScope coroutines
 * that call AuthRepository directly or through job classes handed this ViewModel. A success goes
 * through finishAuth, which cancels the resend countdown, sets mode Done and emits one Unit on
 * eventsFlow; a failure goes through setErrorMessage with text from messageOf, which also clears
 * isLoading. Mode moves among Credentials, Otp, ForgotEmail, ResetPassword and Done, and entering
 * Otp or ResetPassword restarts the five-minute countdown held in cooldownJob. Strings are read
 * through LocaleResources rather than appContext directly.
 */
package com.vellavik.harborvpn.feature.auth

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellavik.harborvpn.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AuthAction
import unnamed.AuthMode
import unnamed.AuthState
import unnamed.CredentialsSubmitJob
import unnamed.LocaleResources
import unnamed.ResendEmailJob
import unnamed.SubmitEmailJob
import unnamed.SubmitStateJob

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val authRepository: AuthRepository,
    private val credentialManager: CredentialManager
) : ViewModel() {

    /**
     * Every change goes through update, which retries its copy on a concurrent write, so the
     * countdown coroutine and the UI handlers cannot overwrite each other's fields.
     */
    @JvmField val state = MutableStateFlow(AuthState())
    val uiState: StateFlow<AuthState> = state.asStateFlow()
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and an emit with no collector is dropped, so the Done event reaches only screens collecting
     * at that moment.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventsFlow: SharedFlow<Unit> = events.asSharedFlow()

    /**
     * Holds the single countdown; startResendCooldown and finishAuth cancel it, and nothing else
     * in this class does.
     */
    private var cooldownJob: Job? = null

    fun showCredentials() {
        // Clears the code and both password fields but keeps the e-mail, action and the rest, so
        // the form reopens with the address still filled in.
        state.update { it.copy(mode = AuthMode.Credentials, errorMessage = null, otp = "", password = "", confirmPassword = "") }
    }

    fun setEmail(value: String) {
        state.update { it.copy(email = value, errorMessage = null) }
    }

    fun stopLoading() {
        state.update { it.copy(isLoading = false) }
    }

    fun setErrorMessage(message: String?) {
        state.update { it.copy(isLoading = false, errorMessage = message) }
    }

    fun setVerificationCode(value: String) {
        state.update { it.copy(otp = value, errorMessage = null) }
    }

    fun getString(resId: Int): String = LocaleResources.resourcesFor(appContext, LocaleResources.localeKey).getString(resId)

    private fun startResendCooldown() {
        // Cancel any running countdown first so only one runs at a time.
        cooldownJob?.cancel()
        // Launched in viewModelScope, so the countdown also stops when the ViewModel is cleared.
        cooldownJob = viewModelScope.launch {
            countDownResendCooldown()
        }
    }

    fun showOtp(sessionId: String) {
        state.update {
            it.copy(
                mode = AuthMode.Otp,
                isLoading = false,
                sessionId = sessionId,
                resendCooldown = 5 * 60
            )
        }
        startResendCooldown()
    }

    suspend fun finishAuth() {
        // Stop the running countdown before moving to Done so it cannot update state afterwards.
        cooldownJob?.cancel()
        state.update { it.copy(mode = AuthMode.Done, isLoading = false, errorMessage = null) }
        // Emitted after the Done update, so a collector reacting to the event already sees mode
        // Done.
        events.emit(Unit)
    }

    /** Counts the resend cooldown down to 0, a second at a time. */
    private suspend fun countDownResendCooldown() {
        while (state.value.resendCooldown > 0) {
            delay(1000)
            // Example: 300 reaches 0 after about 300 one-second delays; coerceAtLeast keeps it at
            // 0 if another writer lowered it between the check and this update.
            state.update { it.copy(resendCooldown = (it.resendCooldown - 1).coerceAtLeast(0)) }
        }
    }

    /** The reset form, after a reset code was e-mailed; the resend cooldown starts again. */
    fun showPasswordReset() {
        state.update { it.copy(mode = AuthMode.ResetPassword, isLoading = false, errorMessage = null, resendCooldown = 5 * 60) }
        startResendCooldown()
    }

    /** The message of a failed call: the server's words, or that it cannot be reached. */
    fun messageOf(result: ApiResult<*>): String? = when (result) {
        is ApiResult.Error -> result.message
        // Unreachable carries no server message, so a localized fallback is shown; Success yields
        // null, which setErrorMessage stores as no error.
        ApiResult.Unreachable -> getString(R.string.error_unreachable_server)
        is ApiResult.Success -> null
    }

    /**
     * Read from the package manager on every access; versionName may be null, and that null is
     * passed on as the appVersion argument.
     */
    private val appVersion: String?
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

    // Handlers the auth screens bind by name (UiActionFunction kinds 5-15 run the same bodies).

    fun onSignUpClicked() {
        state.update { it.copy(mode = AuthMode.Credentials, action = AuthAction.SignUp, errorMessage = null) }
    }

    fun onSignInClicked() {
        state.update { it.copy(mode = AuthMode.Credentials, action = AuthAction.SignIn, errorMessage = null) }
    }

    fun onSubmitCredentials() {
        val current = state.value
        val email = current.email.trim()
        val error = when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.auth_error_invalid_email
            current.password.length < 8 -> R.string.auth_error_password_short
            current.action == AuthAction.SignUp && current.password != current.confirmPassword -> R.string.auth_error_passwords_mismatch
            else -> null
        }
        if (error != null) {
            state.update { it.copy(errorMessage = getString(error)) }
        } else {
            viewModelScope.launch(block = CredentialsSubmitJob(this, current, email, current.password, null))
        }
    }

    fun onForgotPasswordClicked() {
        state.update { it.copy(mode = AuthMode.ForgotEmail, errorMessage = null) }
    }

    fun onBackToOnboarding() {
        // Replaces the whole state with defaults, dropping e-mail, mode, action and any entered
        // code.
        state.value = AuthState()
    }

    fun onResendOtp() {
        viewModelScope.launch(block = SubmitStateJob(this, state.value, null))
    }

    fun onBackToCredentials() {
        state.update { it.copy(mode = AuthMode.Credentials, otp = "", errorMessage = null) }
    }

    fun onRequestPasswordReset() {
        val email = state.value.email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            state.update { it.copy(errorMessage = getString(R.string.auth_error_invalid_email)) }
        } else {
            viewModelScope.launch(block = SubmitEmailJob(this, email, null))
        }
    }

    fun onBackFromForgot() = showCredentials()

    fun onResendPasswordResetCode() {
        viewModelScope.launch(block = ResendEmailJob(this, state.value.email.trim(), null))
    }

    fun onEmailChanged(value: String) = setEmail(value)

    fun onPasswordChanged(value: String) {
        state.update { it.copy(password = value, errorMessage = null) }
    }

    fun onConfirmPasswordChanged(value: String) {
        state.update { it.copy(confirmPassword = value, errorMessage = null) }
    }

    fun onReferralCodeChanged(value: String) {
        state.update { it.copy(referralCode = value, errorMessage = null) }
    }

    fun onOtpChanged(value: String) = setVerificationCode(value)

    fun onNewPasswordChanged(value: String) {
        state.update { it.copy(newPassword = value, errorMessage = null) }
    }

    fun onConfirmNewPasswordChanged(value: String) {
        state.update { it.copy(confirmNewPassword = value, errorMessage = null) }
    }

    // AuthSubmitAction's bodies: kind 1 checks the e-mailed code, kind 0 sets the new password.

    fun onVerifyOtp() {
        // The snapshot is taken before the loading update; the coroutine submits these values even
        // if fields change while it runs.
        val current = state.value
        state.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            val email = current.email.trim()
            // When showOtp set no sessionId, the purpose sent is "login".
            val purpose = current.sessionId ?: "login"
            val deviceName = authRepository.deviceInfo.deviceName
            // SignUp routes to signUp and any other action to verifyOtp; both store tokens and
            // e-mail on Success.
            val result = if (current.action == AuthAction.SignUp) {
                authRepository.signUp(email, purpose, current.otp, deviceName)
            } else {
                authRepository.verifyOtp(email, purpose, current.otp, deviceName)
            }
            if (result is ApiResult.Success) finishAuth() else setErrorMessage(messageOf(result))
        }
    }

    fun onSubmitPasswordReset() {
        val current = state.value
        val error = when {
            // Example: "abcdefgh" against "abcdefgH" passes the length check and fails the match;
            // the e-mail is not rechecked here, and the code sent is the otp field.
            current.newPassword.length < 8 -> R.string.auth_error_password_short
            current.newPassword != current.confirmNewPassword -> R.string.auth_error_passwords_mismatch
            else -> null
        }
        if (error != null) {
            state.update { it.copy(errorMessage = getString(error)) }
            // Returns before isLoading is set, so a rejected form leaves the loading flag
            // unchanged.
            return
        }
        state.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            val result = authRepository.resetPassword(current.email.trim(), current.otp, current.newPassword, appVersion)
            if (result is ApiResult.Success) finishAuth() else setErrorMessage(messageOf(result))
        }
    }

    /** The welcome screen's third action: a Google ID token from the device, then the server's tokens. */
    fun onGoogleSignInClicked(context: Context) {
        state.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            // A custom option of the Google ID-token type with empty request and candidate
            // bundles; false means no system provider is required.
            val request = GetCredentialRequest(listOf(GetCustomCredentialOption(GOOGLE_ID_TOKEN_CREDENTIAL, Bundle(), Bundle(), false)))
            val idToken = try {
                // The token is read from the returned credential's data bundle; getString yields
                // null when the key is absent, which is handled below.
                credentialManager.getCredential(context, request).credential.data.getString(GOOGLE_ID_TOKEN)
            } catch (e: GetCredentialException) {
                // Cancellation, no matching account and any other credential failure each map to
                // their own message, and setErrorMessage also clears isLoading.
                setErrorMessage(getString(when (e) {
                    is GetCredentialCancellationException -> R.string.auth_error_google_cancelled
                    is NoCredentialException -> R.string.auth_error_google_no_account
                    else -> R.string.auth_error_google_failed
                }))
                return@launch
            }
            if (idToken == null) {
                setErrorMessage(getString(R.string.auth_error_google_failed))
                return@launch
            }
            val result = authRepository.googleSignIn(idToken, appVersion)
            if (result is ApiResult.Success) finishAuth() else setErrorMessage(messageOf(result))
        }
    }

    private companion object {
        /** The Google ID-token credential and its token's key, as Google's sign-in library names them. */
        const val GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val GOOGLE_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
    }
}
