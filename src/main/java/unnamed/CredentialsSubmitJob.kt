package unnamed

import com.vellavik.harborvpn.feature.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Submits the credentials form: SignUp registers the account and SignIn logs in. Either goes on to
 * the code screen when the server e-mailed a code; a log-in from a known device is done at once.
 */
class CredentialsSubmitJob(
    val viewModel: AuthViewModel,
    val authState: AuthState,
    val email: String,
    val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, errorMessage = null) }
        val repository = viewModel.authRepository
        if (authState.action == AuthAction.SignUp) {
            val result = repository.register(email, password, authState.referralCode.trim().ifEmpty { null })
            if (result is ApiResult.Success) viewModel.showOtp("signup") else viewModel.setErrorMessage(viewModel.messageOf(result))
        } else {
            val result = repository.loginWithPassword(email, password)
            when {
                result !is ApiResult.Success -> viewModel.setErrorMessage(viewModel.messageOf(result))
                result.data.otpRequired -> viewModel.showOtp("login")
                else -> viewModel.finishAuth()
            }
        }
    }
}
