package unnamed

import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal fun DisconnectAndClear(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    val uiState = viewModel.uiState
    uiState.value = uiState.value.copy(profile = null)
    viewModel.vpnController.disconnect()
    val result = viewModel.profileRepository.clear()
    if (result.isFailure) {
        // Only a failed clear is reported, as a storage failure message in the current language.
        val events = viewModel.mutableEvents
        val failure = VpnFailure.StorageFailure
        val message = HomeViewModel.failureMessage(
            LanguageSettings.current(viewModel.appContext, viewModel.preferences),
            failure
        )
        events.emit(MessageEvent(message))
    }
}
