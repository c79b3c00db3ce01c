package com.vellavik.harborvpn.feature.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellavik.harborvpn.R
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import com.vellavik.harborvpn.core.network.model.PlanResponse
import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse
import com.vellavik.harborvpn.core.session.TokenStore
import com.vellavik.harborvpn.domain.model.ConnectionRequestResult
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.SplitTunnelMode
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.domain.repository.SplitTunnelRepository
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.vellavik.harborvpn.scanner.QrProfileImport
import unnamed.ApiResult
import unnamed.AppUpdateCheckLambda
import unnamed.HarborApi
import unnamed.HomeReloadJob
import unnamed.HomeRefreshJob
import unnamed.HomeStateCollector
import unnamed.HomeSyncJob
import unnamed.HomeUiState
import unnamed.LoadUserEmail
import unnamed.LocalePreferences
import unnamed.MessageEvent
import unnamed.ParseFailure
import unnamed.ParseSuccess
import unnamed.PaymentSession
import unnamed.PlanComparator
import unnamed.ProfileParser
import unnamed.UpdateApplyJob
import unnamed.UpdateCheckJob
import unnamed.UpdateFetchJob
import unnamed.UpdateInfo
import unnamed.executeRequest

/**
 * The signed-in home: the VPN connection, the account (subscription, plans, devices, referral),
 * the settings actions and the update prompt. The screens and the job classes read its fields
 * straight, so those are plain fields.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext @JvmField val appContext: Context,
    @JvmField val vpnController: VpnController,
    @JvmField val profileRepository: VpnProfileRepository,
    private val splitTunnelRepository: SplitTunnelRepository,
    private val profileParser: ProfileParser,
    @JvmField val tokenStore: TokenStore,
    @JvmField val vpnApi: HarborApi,
    private val qrProfileImport: QrProfileImport,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(HomeUiState(plans = DEFAULT_PLANS))

    /** The one event stream: messages for the screen to show. */
    @JvmField val eventChannel = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16)

    /** A referral code is being redeemed. */
    @JvmField val sheetVisible = MutableStateFlow(false)

    /** The account's referral program, once loaded. */
    @JvmField val referralInfo = MutableStateFlow<ReferralInfoResponse?>(null)

    /** The account state is being reloaded. */
    @JvmField val refreshing = MutableStateFlow(false)

    /** The update on offer, if any. */
    @JvmField val updateInfo = MutableStateFlow<UpdateInfo?>(null)

    /** The account's e-mail as LoadUserEmail finds it. */
    @JvmField val _userEmail = MutableStateFlow<String?>(null)

    /** Set once this device is signed out (log out, log out all, account deleted): back to the welcome screen. */
    @JvmField val signedOut = MutableStateFlow(false)

    /** The app's language tag; null follows the device. */
    @JvmField var appLanguage: String? = null

    /** One reconnect follows a dropped tunnel; connecting again allows the next. */
    @JvmField var reconnectAttempted = false

    /** An account action (log out, log out all, delete) is under way: a second tap does nothing. */
    @JvmField var updateCheckStarted = false

    /** The version of the update last offered. */
    @JvmField var latestVersionCode: Long = 0

    init {
        viewModelScope.launch { profileRepository.activeProfile.filterNotNull().collect(HomeStateCollector(this@HomeViewModel, 0)) }
        viewModelScope.launch { profileRepository.issues.collect(HomeStateCollector(this@HomeViewModel, 1)) }
        viewModelScope.launch { vpnController.connectionState.collect(HomeStateCollector(this@HomeViewModel, 2)) }
        viewModelScope.launch {
            combine(vpnController.connectionState, profileRepository.activeProfile, ::showConnection).collect {}
        }
        viewModelScope.launch {
            _userEmail.collect { email -> uiState.update { it.copy(accountLabel = email) } }
        }
        viewModelScope.launch {
            splitTunnelRepository.config.collect { config ->
                uiState.update { it.copy(splitTunnelingEnabled = config.mode != SplitTunnelMode.FULL) }
            }
        }
        LoadUserEmail(this).run()
        viewModelScope.launch { refresh() }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AppUpdateCheckLambda(null, this) as suspend CoroutineScope.() -> Unit)
    }

    // Handlers the screens bind by name

    /** A scanned QR code: its profile becomes the active one, or its failure is shown. */
    fun onQrScanned(text: String) {
        viewModelScope.launch {
            val result = qrProfileImport.import(text)
            if (result is ParseFailure) eventChannel.emit(MessageEvent(failureMessage(appContext, result.failure)))
        }
    }

    /** The connect button: disconnects a running tunnel, else connects (fetching the profile first when there is none). */
    fun onPrimaryActionClicked() {
        viewModelScope.launch(block = HomeRefreshJob(null, this))
    }

    /** Fetches this device's profile from the server again. */
    fun onRetryFetchConfig() {
        viewModelScope.launch(block = HomeSyncJob(null, this))
    }

    fun onManualRefresh() {
        viewModelScope.launch(block = HomeReloadJob(null, this))
    }

    fun onLogoutAllDevicesClicked() = launchAccountAction(UpdateCheckJob(null, this))

    fun onLogoutClicked() = launchAccountAction(UpdateFetchJob(null, this))

    fun onDeleteAccountClicked() = launchAccountAction(UpdateApplyJob(null, this))

    fun redeemReferral(code: String) {
        viewModelScope.launch { unnamed.redeemReferral(this@HomeViewModel, code) }
    }

    /** Split tunnelling on keeps the chosen apps out of the tunnel; off sends everything through it. */
    fun onSplitTunnelingChanged(enabled: Boolean) {
        viewModelScope.launch {
            val config = splitTunnelRepository.config.value
            splitTunnelRepository.save(config.copy(mode = if (enabled) SplitTunnelMode.EXCLUDE else SplitTunnelMode.FULL))
        }
    }

    /** Looks for a newer app version now. */
    fun checkForUpdate() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AppUpdateCheckLambda(null, this) as suspend CoroutineScope.() -> Unit)
    }

    /** The screen has asked for the VPN permission: the request is no longer pending. */
    fun resetScreenState() {
        uiState.update { it.copy(vpnPermissionRequested = false) }
    }

    /** "Later" on the update prompt: this version is not offered again for a day. A forced update stays. */
    fun handleDismiss() {
        val info = updateInfo.value ?: return
        if (info.isForced) return
        appContext.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit()
            .putLong("snooze_version_code", latestVersionCode)
            .putLong("snooze_until_millis", System.currentTimeMillis() + SNOOZE_MILLIS)
            .apply()
        updateInfo.value = null
    }

    private fun launchAccountAction(job: suspend CoroutineScope.() -> Unit) {
        if (updateCheckStarted) return
        updateCheckStarted = true
        viewModelScope.launch(block = job)
    }

    // The jobs' bodies

    /** The connect button's work. */
    suspend fun toggleConnection() {
        val phase = vpnController.connectionState.value.phase
        if (phase == VpnConnectionPhase.CONNECTED || phase == VpnConnectionPhase.CONNECTING) {
            vpnController.disconnect()
            return
        }
        uiState.update { it.copy(isLoading = true) }
        try {
            val profile = profileRepository.getActiveProfile() ?: fetchProfile() ?: return
            reconnectAttempted = false
            when (val result = vpnController.connect(profile)) {
                ConnectionRequestResult.PermissionRequired -> uiState.update { it.copy(vpnPermissionRequested = true) }
                is ConnectionRequestResult.Rejected -> showMessage(failureMessage(localizedContext(), result.failure))
                ConnectionRequestResult.Started -> Unit
            }
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /** Fetches this device's VPN config and saves it as the profile; null (with a message) when that fails. */
    suspend fun fetchProfile(): VpnProfile? {
        val config = when (val result = executeRequest { vpnApi.fetch() }) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> return null.also { showMessage(result.message) }
            ApiResult.Unreachable -> return null.also { showMessage(localizedString(R.string.error_unreachable_server)) }
        }
        // The server's config is text like a pasted one.
        val profile = when (val parsed = profileParser.parse(config.configContent, ImportedProfileSource.PASTE)) {
            is ParseSuccess -> parsed.profile
            is ParseFailure -> return null.also { showMessage(failureMessage(localizedContext(), parsed.failure)) }
        }
        return profile.takeIf { profileRepository.save(it).isSuccess }
    }

    /** Reloads the account state: subscription, referral program, devices and plans. */
    suspend fun refresh() {
        refreshing.value = true
        try {
            refreshAccountState()
            refreshUpdateInfo()
        } finally {
            refreshing.value = false
        }
    }

    /** The subscription (through the access check), the devices and, without access, the plans on offer. */
    suspend fun refreshAccountState() {
        val access = (executeRequest { vpnApi.checkAccess() } as? ApiResult.Success)?.data ?: return
        val subscription = access.subscription
        val devices = (executeRequest { vpnApi.devices() } as? ApiResult.Success)?.data
        val plans = if (access.allowed) null else (executeRequest { vpnApi.plans() } as? ApiResult.Success)?.data
        uiState.update {
            it.copy(
                hasSubscription = access.allowed,
                planName = subscription?.planName ?: "",
                renewalDate = subscription?.expiresAt,
                subscriptionStatus = subscription?.status ?: "",
                subscriptionNotice = if (access.allowed || access.reason == NO_SUBSCRIPTION) null else access.message,
                deviceLimit = subscription?.deviceLimit ?: 0,
                devicesUsed = subscription?.devicesUsed ?: 0,
                devices = devices ?: it.devices,
                plans = plans ?: it.plans,
            )
        }
    }

    /** The referral program's state (code, counts, whether a code was redeemed here). */
    suspend fun refreshUpdateInfo() {
        (executeRequest { vpnApi.referralInfo() } as? ApiResult.Success)?.let { referralInfo.value = it.data }
    }

    /** Signs every device of the account out, this one included. */
    suspend fun logoutAllDevices() {
        when (val result = executeRequest { vpnApi.logoutAllDevices() }) {
            is ApiResult.Success -> endSession()
            is ApiResult.Error -> showMessage(result.message)
            ApiResult.Unreachable -> showMessage(localizedString(R.string.error_unreachable_server))
        }
    }

    /** Signs this device out; the session ends here even when the server cannot be told. */
    suspend fun logout() {
        executeRequest { vpnApi.logout() }
        endSession()
    }

    /** Deletes the account on the server, then ends the session here. */
    suspend fun deleteAccount() {
        when (val result = executeRequest { vpnApi.deleteAccount() }) {
            is ApiResult.Success -> endSession()
            is ApiResult.Error -> showMessage(result.message)
            ApiResult.Unreachable -> showMessage(localizedString(R.string.error_unreachable_server))
        }
    }

    /** The tunnel stops, the profile and the tokens go, and the screen goes back to the welcome screen. */
    private suspend fun endSession() {
        vpnController.disconnect()
        profileRepository.clear()
        tokenStore.clearTokens()
        signedOut.value = true
    }

    // Messages

    fun localizedString(id: Int): String = localizedContext().getString(id)

    private fun localizedContext(): Context = LocalePreferences.localizedContext(appContext, appLanguage)

    private suspend fun showMessage(message: String) {
        eventChannel.emit(MessageEvent(message))
    }

    /** The state's look: its phase, and the title and subtitle under the connect button. */
    private fun showConnection(state: VpnConnectionState, profile: VpnProfile?) {
        val context = localizedContext()
        val (title, subtitle) = when (state.phase) {
            VpnConnectionPhase.CONNECTED -> R.string.status_connected to (profile?.let { "${it.displayName} · ${it.serverAddress.displayLabel}" } ?: "")
            VpnConnectionPhase.CONNECTING -> R.string.status_connecting to context.getString(R.string.status_wait)
            VpnConnectionPhase.DISCONNECTING -> R.string.status_disconnecting to context.getString(R.string.status_wait)
            VpnConnectionPhase.ERROR -> R.string.status_failed to (state.failure?.let { failureMessage(context, it) } ?: "")
            VpnConnectionPhase.READY, VpnConnectionPhase.NOT_CONFIGURED ->
                (if (profile == null) R.string.status_not_set_up else R.string.status_disconnected) to context.getString(R.string.status_tap_to_connect)
        }
        uiState.update {
            it.copy(
                connectionStatus = state.phase,
                isConnecting = state.phase == VpnConnectionPhase.CONNECTING,
                connectedAtEpochMillis = state.connectedAtEpochMillis,
                profile = profile,
                isSetupComplete = profile != null,
                isToggleEnabled = state.phase != VpnConnectionPhase.DISCONNECTING,
                statusTitle = context.getString(title),
                statusSubtitle = subtitle,
            )
        }
    }

    // The update prompt

    /** "Update" on the update prompt: opens the update's page; a forced prompt stays up. */
    fun onUpdateClicked() {
        val info = updateInfo.value ?: return
        appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        if (!info.isForced) updateInfo.value = null
    }

    companion object {
        /** The plans shown before the server's list arrives. */
        @JvmField
        val DEFAULT_PLANS: List<PlanResponse> = emptyList()

        private const val NO_SUBSCRIPTION = "no_subscription"
        private const val SNOOZE_MILLIS = 24 * 60 * 60 * 1000L

        /** The user's words for a failure. */
        @JvmStatic
        fun failureMessage(context: Context, failure: VpnFailure): String = context.getString(
            when (failure) {
                VpnFailure.InvalidQrCode -> R.string.error_invalid_qr
                VpnFailure.EmptyInput -> R.string.error_empty_input
                VpnFailure.InvalidConfiguration -> R.string.error_invalid_config
                VpnFailure.UnsupportedFormat -> R.string.error_unsupported_format
                VpnFailure.StorageFailure -> R.string.error_storage
                VpnFailure.CorruptedSavedProfile -> R.string.error_corrupted_profile
                VpnFailure.ConnectionDropped -> R.string.error_connection_dropped
            },
        )

        /** A failed connection is reported; a dropped tunnel is connected again once. */
        @JvmStatic
        suspend fun handleConnectionFailure(viewModel: HomeViewModel, failure: VpnFailure?) {
            if (failure != null) {
                viewModel.showMessage(failureMessage(viewModel.localizedContext(), failure))
            }
            if (failure == VpnFailure.ConnectionDropped && !viewModel.reconnectAttempted) {
                viewModel.reconnectAttempted = true
                viewModel.profileRepository.getActiveProfile()?.let { viewModel.vpnController.connect(it) }
            }
        }
    }

    // Plans and payments

    /** Polls the status of the payment under way. */
    private var paymentPolling: Job? = null

    /** The plan tab's main button: buys the first plan on offer (in the list's order). */
    fun onSubscribeClicked() {
        viewModelScope.launch {
            val plans = uiState.value.plans.ifEmpty { (executeRequest { vpnApi.plans() } as? ApiResult.Success)?.data.orEmpty() }
            plans.sortedWith(PlanComparator(15)).firstOrNull()?.let { buyPlan(it.id) }
        }
    }

    fun onBuyPlan(planId: String) {
        viewModelScope.launch { buyPlan(planId) }
    }

    /** Creates an unpaid payment for the plan and watches it until it is paid or cancelled. */
    suspend fun buyPlan(planId: String) {
        val payment = when (val result = executeRequest { vpnApi.createPayment(CreatePaymentRequest(planId)) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> return showMessage(result.message)
            ApiResult.Unreachable -> return showMessage(localizedString(R.string.error_unreachable_server))
        }
        val session = PaymentSession(payment.paymentId, planId, payment.paymentUrl, payment.amount, payment.currency, payment.status)
        uiState.update { it.copy(paymentSession = session, paymentActivated = false) }
        // The overlay tells that the payment page opened in the browser.
        appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(session.paymentUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        paymentPolling?.cancel()
        paymentPolling = viewModelScope.launch { pollPayment(session.paymentId) }
    }

    /** Asks the server for the payment's status until it is paid; paid, the subscription is loaded again. */
    private suspend fun pollPayment(paymentId: String) {
        while (true) {
            val status = (executeRequest { vpnApi.paymentStatus(paymentId) } as? ApiResult.Success)?.data?.status
            if (status == PAID) {
                uiState.update { it.copy(paymentSession = null, paymentActivated = true) }
                refreshAccountState()
                return
            }
            if (status != null) uiState.update { state -> state.copy(paymentSession = state.paymentSession?.copy(status = status)) }
            delay(PAYMENT_POLL_MILLIS)
        }
    }

    /** Closes the payment overlay; the payment is no longer watched. */
    fun onCancelPayment() {
        paymentPolling?.cancel()
        uiState.update { it.copy(paymentSession = null) }
    }

    fun onPaymentActivatedDismissed() {
        uiState.update { it.copy(paymentActivated = false) }
    }
}

private const val PAID = "paid"
private const val PAYMENT_POLL_MILLIS = 3_000L
