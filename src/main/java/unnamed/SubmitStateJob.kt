package unnamed

import com.vellavik.harborvpn.feature.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the code again: the credentials of the state are submitted once more. */
class SubmitStateJob(
    val viewModel: AuthViewModel,
    val authState: AuthState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CredentialsSubmitJob(viewModel, authState, authState.email.trim(), authState.password, null).invoke(scope)
    }
}
