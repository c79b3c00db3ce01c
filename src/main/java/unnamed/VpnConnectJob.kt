/*
 * Brings a profile's tunnel up for the controller and records the outcome. It loads the config,
 * raises the tunnel and waits for a handshake. Then it restarts the health monitor under
 * mutationMutex, dispatches the connect time and reports how many attempts it took. Failures other
 * than cancellation go to handleConnectError with useRetry, and connectJob is cleared on every
 * exit.
 */
package unnamed

import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.amnezia.awg.backend.Tunnel

internal suspend fun AmneziaVpnController.VpnConnectJob(profile: VpnProfile, useRetry: Boolean) {
        try {
            val config = loadConfig(profile)
            eventReporter.onConnectStarted(profile.displayName)

            backendCallback = BackendCallbacks.create()

            backend.setState(tunnelStateListener, Tunnel.State.UP, config)

            waitForHandshake()

            // The old monitor is cancelled before the new one starts, both while holding the
            // mutex.
            mutationMutex.withLock {
                monitorJob?.cancel()
                monitorJob = scope.launch { healthMonitorLoop() }
            }

            val now = System.currentTimeMillis()
            dispatch(ConnectedAt(now))
            // The attempt counter is read and reset together under the lock.
            val attemptsTaken = mutationMutex.withLock {
                val used = attemptCount
                attemptCount = 0
                used
            }
            eventReporter.onConnected(profile.displayName, attemptsTaken)
            val handshakeEpoch = runCatching { backend.getLastHandshake(tunnelStateListener) }
                .getOrNull()
                ?.takeIf { it > 0 }
            tunnelHealth.value = tunnelHealth.value.copy(lastHandshakeEpochSeconds = handshakeEpoch, waitingForHandshake = false)
        } catch (err: TunnelConnectException) {
            handleConnectError(profile, err, useRetry)
        } catch (cancellation: CancellationException) {
            // A cancelled connect ends quietly without reporting an error.
        } catch (err: Throwable) {
            handleConnectError(profile, err, useRetry)
        } finally {
            connectJob = null
        }
    }
