package unnamed

import com.vellavik.harborvpn.feature.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the password-reset code again from the reset form; the typed fields stay. */
class ResendEmailJob(
    val viewModel: AuthViewModel,
    val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepository.requestPasswordReset(email)
        if (result is ApiResult.Success) viewModel.showPasswordReset() else viewModel.setErrorMessage(viewModel.messageOf(result))
    }
}
