/*
 * Runs as a coroutine body that drops the shown profile, disconnects the VPN controller and clears
 * the stored profile; a failed clear emits a localized storage-failure message on the event
 * channel.
 */
package unnamed

import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DisconnectAndClear(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val uiState = viewModel.uiState
    // The UI loses the profile first, before the suspending disconnect and clear run.
    uiState.value = uiState.value.copy(profile = null)
    viewModel.vpnController.disconnect()
    val result = viewModel.profileRepository.clear()
    if (result.isFailure) {
        val events = viewModel.eventChannel
        val failure = VpnFailure.StorageFailure
        val message = HomeViewModel.failureMessage(
            LocalePreferences.localizedContext(viewModel.appContext, viewModel.appLanguage),
            failure
        )
        events.emit(MessageEvent(message))
    }
}
}
