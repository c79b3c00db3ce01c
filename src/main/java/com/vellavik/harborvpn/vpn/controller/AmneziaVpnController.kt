/*
 * Drives one tunnel, named by TUNNEL_NAME, through the awg backend and publishes its state and
 * health as StateFlows. connect checks the VPN permission; startConnectJob then cancels any
 * earlier job under mutationMutex, resets the attempt count and launches VpnConnectJob on an IO
 * scope. handleConnectError either waits and runs VpnConnectJob again or reports the failure
 * through dispatch, which turns connection events into connectionState. disconnect cancels the
 * jobs and takes the tunnel down, refresh swaps the profile and reconnects a live tunnel whose
 * config changed, and every newly available default network launches VpnReconnectLambda.
 */
package com.vellavik.harborvpn.vpn.controller

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.VpnService
import com.vellavik.harborvpn.domain.crash.VpnEventReporter
import com.vellavik.harborvpn.domain.model.ConnectionRequestResult
import com.vellavik.harborvpn.domain.model.SplitTunnelMode
import com.vellavik.harborvpn.domain.model.TunnelHealth
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.domain.repository.SplitTunnelRepository
import com.vellavik.harborvpn.domain.vpn.VpnConnectionMonitor
import com.vellavik.harborvpn.domain.vpn.VpnController
import com.vellavik.harborvpn.notification.VpnStatusNotifier
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.amnezia.awg.backend.Backend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import unnamed.ConnectedAt
import unnamed.ConnectionEvent
import unnamed.ConnectionFailed
import unnamed.HandshakeCallback
import unnamed.TunnelConnectException
import unnamed.VpnConnectJob
import unnamed.VpnReconnectLambda

/**
 * Runs the one tunnel over the awg backend. Connect jobs (VpnConnectJob), the health monitor
 * (healthMonitorLoop) and the network reconnect (VpnReconnectLambda) work on these members.
 */
@Singleton
class AmneziaVpnController @Inject constructor(
    @ApplicationContext private val context: Context,
    val backend: Backend,
    val eventReporter: VpnEventReporter,
    connectivityManager: ConnectivityManager,
    private val statusNotifier: Provider<VpnStatusNotifier>,
    private val splitTunnelRepository: SplitTunnelRepository,
) : VpnController, VpnConnectionMonitor {

    /**
     * Starts from VpnConnectionState.initial(); connect jobs, dispatch, disconnect and refresh all
     * write it.
     */
    override val connectionState = MutableStateFlow(VpnConnectionState.initial())
    override val tunnelHealth = MutableStateFlow(TunnelHealth())

    /**
     * The SupervisorJob keeps one failing launch from cancelling the scope and with it the other
     * launches; work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Guards the jobs and the attempt count. */
    val mutationMutex = Mutex()
    /**
     * disconnect cancels and clears both together; startConnectJob replaces connectJob after
     * cancelling the old one.
     */
    var connectJob: Job? = null
    var monitorJob: Job? = null

    /** The attempt a running connect is on; reset once connected. */
    var attemptCount = 0

    /**
     * Set by connect and refresh; disconnect reads it to choose READY over NOT_CONFIGURED, and a
     * permission retry falls back to it.
     */
    @Volatile var currentProfile: VpnProfile? = null

    /** The profile a connect left waiting for the VPN permission. */
    @Volatile private var pendingProfile: VpnProfile? = null

    /** True from a connect until the user disconnects. */
    @Volatile var userWantsConnection = false

    /** Never set: the network reconnect (VpnReconnectLambda) reads it, nothing sets it. */
    val unusedFlag = false

    /**
     * True while the published state holds a failure; a plain connect clears it, a retrying
     * reconnect keeps it, and a ConnectedAt event clears it.
     */
    val failurePending: Boolean get() = connectionState.value.failure != null

    /**
     * Written only by tunnelStateListener from the backend's reports; isTunnelUp reads it.
     */
    @Volatile private var tunnelState = Tunnel.State.DOWN

    /** The tunnel as the backend knows it; the backend reports its state changes here. */
    val tunnelStateListener = object : Tunnel {
        override fun getName() = TUNNEL_NAME

        override fun onStateChange(newState: Tunnel.State) {
            tunnelState = newState
        }
    }

    var backendCallback: HandshakeCallback? = null
        set(value) {
            field = value
            // Every new callback, null included, goes to the backend too, so waitForHandshake
            // waits on the same object the backend reports to.
            backend.setStatusCallback(value)
        }

    init {
        // A network coming back may bring a failed connection up again.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = VpnReconnectLambda(this@AmneziaVpnController, null) as suspend CoroutineScope.() -> Unit)
            }
        })
    }

    override suspend fun connect(profile: VpnProfile): ConnectionRequestResult {
        // VpnService.prepare gives an intent while the user has not yet granted VPN access; the
        // profile is kept so retryPendingPermissionRequest can connect it afterwards.
        if (VpnService.prepare(context) != null) {
            pendingProfile = profile
            return ConnectionRequestResult.PermissionRequired
        }
        // With no pending profile, a later permission retry falls back to currentProfile.
        pendingProfile = null
        currentProfile = profile
        userWantsConnection = true
        statusNotifier.get().start()
        // A user connect does not retry: with useRetry false, handleConnectError reports the first
        // failure.
        startConnectJob(profile, useRetry = false)
        return ConnectionRequestResult.Started
    }

    override suspend fun retryPendingPermissionRequest(): ConnectionRequestResult {
        // Without a waiting connect the current profile is connected; without either there is none to use.
        val profile = pendingProfile ?: currentProfile
            ?: return ConnectionRequestResult.Rejected(VpnFailure.InvalidConfiguration)
        // connect checks the permission again, so if it is still missing the same profile stays
        // pending and PermissionRequired comes back.
        return connect(profile)
    }

    override suspend fun disconnect() {
        // Clearing userWantsConnection first keeps reconnect and handleConnectError from starting
        // another attempt; the jobs are joined so none is still running when the tunnel is taken
        // down below.
        mutationMutex.withLock {
            userWantsConnection = false
            connectJob?.cancelAndJoin()
            monitorJob?.cancelAndJoin()
            connectJob = null
            monitorJob = null
        }
        connectionState.update { it.copy(phase = VpnConnectionPhase.DISCONNECTING) }
        // A failure taking the tunnel down is only recorded; the state below is reset either way.
        runCatching { backend.setState(tunnelStateListener, Tunnel.State.DOWN, null) }
            .onFailure { eventReporter.recordException(it, "disconnect") }
        tunnelHealth.value = TunnelHealth()
        // The disconnected state carries no failure: READY when a profile is known, else
        // NOT_CONFIGURED.
        val configured = currentProfile != null
        connectionState.value = VpnConnectionState(
            phase = if (configured) VpnConnectionPhase.READY else VpnConnectionPhase.NOT_CONFIGURED,
            profileConfigured = configured,
        )
        eventReporter.onDisconnected(userInitiated = true)
    }

    override suspend fun refresh(profile: VpnProfile) {
        val previous = currentProfile
        currentProfile = profile
        connectionState.update {
            // A first profile moves NOT_CONFIGURED to READY; any other phase is kept.
            if (it.phase == VpnConnectionPhase.NOT_CONFIGURED) it.copy(phase = VpnConnectionPhase.READY, profileConfigured = true)
            else it.copy(profileConfigured = true)
        }
        // A running tunnel is brought up again when the profile's config changed.
        val phase = connectionState.value.phase
        // Example: editing the config of a CONNECTED profile reconnects with retries, while a
        // change during READY or ERROR only swaps the profile; with no previous profile nothing
        // reconnects.
        if (previous != null && previous.normalizedConfig != profile.normalizedConfig &&
            (phase == VpnConnectionPhase.CONNECTING || phase == VpnConnectionPhase.CONNECTED)
        ) {
            reconnect(profile)
        }
    }

    /** Starts the tunnel again for a profile the user still wants connected, retrying failures. */
    suspend fun reconnect(profile: VpnProfile?) {
        // A null profile, or a user who has disconnected, starts nothing.
        if (profile == null || !userWantsConnection) return
        startConnectJob(profile, useRetry = true)
    }

    private suspend fun startConnectJob(profile: VpnProfile, useRetry: Boolean) = mutationMutex.withLock {
        // The old attempt is cancelled and joined under the mutex before the count resets, so
        // attempts started here never overlap.
        connectJob?.cancelAndJoin()
        // Each new job starts at attempt 1; handleConnectError raises it up to
        // MAX_CONNECT_ATTEMPTS.
        attemptCount = 1
        // A reconnect keeps the failure that caused it until connected.
        connectionState.update {
            it.copy(
                phase = VpnConnectionPhase.CONNECTING,
                profileConfigured = true,
                failure = if (useRetry) it.failure else null,
                connectedAtEpochMillis = null,
            )
        }
        // Assigned while the mutex is still held, so connectJob is set before another caller can
        // cancel or replace it.
        connectJob = scope.launch { VpnConnectJob(profile, useRetry) }
    }

    fun dispatch(event: ConnectionEvent) {
        val previous = connectionState.value
        // A failure arriving while CONNECTED is reported as an unexpected drop, with the profile's
        // name, before the state changes.
        if (event is ConnectionFailed && previous.phase == VpnConnectionPhase.CONNECTED) {
            currentProfile?.let { eventReporter.onUnexpectedDrop(it.displayName) }
        }
        connectionState.update {
            when (event) {
                is ConnectionFailed -> it.copy(phase = VpnConnectionPhase.ERROR, failure = event.failure, connectedAtEpochMillis = null)
                is ConnectedAt -> it.copy(phase = VpnConnectionPhase.CONNECTED, failure = null, connectedAtEpochMillis = event.epochMillis)
            }
        }
    }

    suspend fun loadConfig(profile: VpnProfile): Config =
        try {
            // Split-tunnel lines are added before parsing; any exception here, including one from
            // loading the split-tunnel settings, becomes InvalidConfiguration inside a
            // TunnelConnectException.
            Config.parse(withSplitTunnel(profile.normalizedConfig).byteInputStream())
        } catch (error: Exception) {
            throw TunnelConnectException(VpnFailure.InvalidConfiguration, error)
        }

    /** The config text with the saved split-tunnel apps as an application line of its Interface. */
    private suspend fun withSplitTunnel(text: String): String {
        val split = splitTunnelRepository.load()
        val key = when (split.mode) {
            // FULL keeps the text unchanged, as does an empty app list below.
            SplitTunnelMode.FULL -> return text
            SplitTunnelMode.INCLUDE_ONLY -> "IncludedApplications"
            SplitTunnelMode.EXCLUDE -> "ExcludedApplications"
        }
        if (split.appPackages.isEmpty()) return text
        // $0 puts the matched header back, so the new line sits right under the first [Interface]
        // line; e.g. EXCLUDE with apps a and b adds ExcludedApplications = a, b. Text without that
        // header comes back unchanged.
        return INTERFACE_HEADER.replaceFirst(text, "$0\n$key = ${split.appPackages.joinToString(", ")}")
    }

    suspend fun waitForHandshake() {
        // Without a callback there is nothing to wait on, so the attempt fails as
        // ConnectionDropped.
        val callback = backendCallback ?: throw TunnelConnectException(VpnFailure.ConnectionDropped)
        // After 30 seconds withTimeoutOrNull gives null, which also becomes ConnectionDropped.
        withTimeoutOrNull(HANDSHAKE_TIMEOUT_MILLIS) { callback.awaitConnected() }
            ?: throw TunnelConnectException(VpnFailure.ConnectionDropped)
    }

    /** A failed attempt is retried after a growing pause when allowed, else the state shows it. */
    suspend fun handleConnectError(profile: VpnProfile, error: Throwable, useRetry: Boolean) {
        eventReporter.recordException(error, "connect")
        // The tunnel goes down before any retry or report; a failure here is ignored.
        runCatching { backend.setState(tunnelStateListener, Tunnel.State.DOWN, null) }
        val attempt = mutationMutex.withLock { attemptCount }
        // Example with useRetry: attempt 1 fails, wait 2 s, attempt 2 fails, wait 4 s, attempt 3
        // fails and, since 3 is not below MAX_CONNECT_ATTEMPTS, the failure is reported.
        if (useRetry && attempt < MAX_CONNECT_ATTEMPTS && userWantsConnection) {
            delay(RETRY_DELAY_MILLIS * attempt)
            mutationMutex.withLock { attemptCount = attempt + 1 }
            // The next attempt runs in this same coroutine, not a new launch, and this call
            // returns once it ends.
            VpnConnectJob(profile, useRetry)
            return
        }
        // Errors other than TunnelConnectException are reported as ConnectionDropped.
        val failure = (error as? TunnelConnectException)?.failure ?: VpnFailure.ConnectionDropped
        eventReporter.onConnectionFailed(failure, attempt)
        dispatch(ConnectionFailed(failure))
    }

    /**
     * Asks the backend by name; isTunnelUp instead reads the state last reported to
     * tunnelStateListener.
     */
    fun isTunnelRunning(): Boolean = TUNNEL_NAME in backend.runningTunnelNames

    fun isTunnelUp(): Boolean = tunnelState == Tunnel.State.UP

    /**
     * A backend exception gives null, and so does a handshake time of 0 or less.
     */
    fun latestHandshakeEpochSeconds(): Long? =
        runCatching { backend.getLastHandshake(tunnelStateListener) }.getOrNull()?.takeIf { it > 0L }

    private companion object {
        const val TUNNEL_NAME = "harbor"
        /**
         * (?im) matches the header on any line, in any letter case, with spaces or tabs around it.
         */
        val INTERFACE_HEADER = Regex("""(?im)^[ \t]*\[Interface][ \t]*$""")
        const val HANDSHAKE_TIMEOUT_MILLIS = 30_000L
        const val MAX_CONNECT_ATTEMPTS = 3
        const val RETRY_DELAY_MILLIS = 2_000L
    }
}
