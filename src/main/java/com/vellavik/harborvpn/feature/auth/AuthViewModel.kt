package com.vellavik.harborvpn.feature.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val authRepository: AuthRepository
) : ViewModel() {

    private val state = MutableStateFlow(AuthState())
    val uiState: StateFlow<AuthState> = state.asStateFlow()
    private val events = MutableSharedFlow<Unit>()
    val eventsFlow: SharedFlow<Unit> = events.asSharedFlow()

    private var job: Job? = null

    fun showCredentials() {
        // Going back to credentials clears the code and both password fields, so no earlier input
        // carries over.
        state.update { it.copy(mode = AuthMode.Credentials, errorMessage = null, verificationCode = "", password = "", confirmPassword = "") }
    }

    fun setEmail(value: String) {
        state.update { it.copy(email = value, errorMessage = null) }
    }

    fun hideErrors() {
        state.update { it.copy(showErrors = false) }
    }

    fun setErrorMessage(message: String?) {
        state.update { it.copy(showErrors = false, errorMessage = message) }
    }

    fun setVerificationCode(value: String) {
        state.update { it.copy(verificationCode = value, errorMessage = null) }
    }

    private fun getString(resId: Int): String = LocaleResources.resourcesFor(appContext, LocaleResources.localeKey).getString(resId)

    private fun startAuthFlow() {
        // Cancel any running flow first so only one auth flow runs at a time.
        job?.cancel()
        job = viewModelScope.launch {
            runAuthFlow(authRepository)
        }
    }

    private fun showOtp(sessionId: String) {
        state.update {
            it.copy(
                mode = AuthMode.Otp,
                showErrors = false,
                sessionId = sessionId,
                cooldownSeconds = 5 * 60
            )
        }
        startAuthFlow()
    }

    private suspend fun finishAuth() {
        // Stop the running flow before moving to Done so it cannot update state afterwards.
        job?.cancel()
        state.update { it.copy(mode = AuthMode.Done, showErrors = false, errorMessage = null) }
        // With no replay, only collectors active at this moment get the event, and emit waits
        // until they receive it.
        events.emit(Unit)
    }
}
