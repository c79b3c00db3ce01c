/*
 * Runs the reset-code request as a coroutine body: it marks the view model's state loading with no
 * error, asks the repository, then branches on the result.
 */
package unnamed

import com.vellavik.harborvpn.feature.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Asks for a password-reset code for the e-mail, then shows the reset form. */
class SubmitEmailJob(
    val viewModel: AuthViewModel,
    val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(isLoading = true, errorMessage = null) }
        val result = viewModel.authRepository.requestPasswordReset(email)
        // Any result other than Success becomes the message the view model shows.
        if (result is ApiResult.Success) viewModel.showPasswordReset() else viewModel.setErrorMessage(viewModel.messageOf(result))
    }
}
