package unnamed

import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every 5 seconds checks whether the tunnel is still running and reads its latest handshake
 * time, then updates the published tunnel health. A handshake older than 180 seconds while
 * connected, or a tunnel that stopped while connected or connecting, is reported as a dropped
 * connection and the current profile is started again.
 */
suspend fun AmneziaVpnController.healthMonitorLoop() {
    while (true) {
        // The delay comes first, so the first check runs 5 seconds after the loop starts.
        delay(5000L)
        val running = withContext(Dispatchers.IO) { isTunnelRunning() }
        // A stopped tunnel leaves the loop for the drop handling below.
        if (!running) break
        val handshake = withContext(Dispatchers.IO) { latestHandshakeEpochSeconds() }
        val nowSeconds = System.currentTimeMillis() / 1000L
        // A null or zero handshake means none has happened yet and never counts as stale. Example:
        // now 1000, handshake 800 gives 200 > 180.
        if (handshake != null && handshake > 0L &&
            connectionState.value.phase == VpnConnectionPhase.CONNECTED &&
            nowSeconds - handshake > 180L
        ) {
            tunnelHealth.value = tunnelHealth.value.copy(lastHandshakeEpochSeconds = null, waitingForHandshake = false)
            dispatch(ConnectionFailed(VpnFailure.ConnectionDropped))
            val profile = currentProfile
            // Reconnect runs in its own coroutine and this loop returns, so the same drop is not
            // handled twice.
            scope.launch { reconnect(profile) }
            return
        }
        val health = tunnelHealth.value
        val tunnelUp = isTunnelUp()
        val lastHandshake = if (handshake != null && handshake > 0L) handshake else null
        val phase = connectionState.value.phase
        tunnelHealth.value = health.copy(tunnelUp, lastHandshake, phase == VpnConnectionPhase.CONNECTING)
        // The first valid handshake while connecting marks the connection established and resets
        // the retry count under the mutex.
        if (handshake != null && handshake > 0L && connectionState.value.phase == VpnConnectionPhase.CONNECTING) {
            dispatch(ConnectedAt(System.currentTimeMillis()))
            mutationMutex.withLock {
                attemptCount = 0
            }
        }
    }
    tunnelHealth.value = tunnelHealth.value.copy(lastHandshakeEpochSeconds = null, waitingForHandshake = false)
    val phase = connectionState.value.phase
    // Skipped when a failure is already pending, so one drop is not reported twice.
    if (!failurePending && (phase == VpnConnectionPhase.CONNECTED || phase == VpnConnectionPhase.CONNECTING)) {
        dispatch(ConnectionFailed(VpnFailure.ConnectionDropped))
        currentProfile?.let { reconnect(it) }
    }
}
