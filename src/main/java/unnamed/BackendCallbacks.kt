package unnamed

import kotlinx.coroutines.CompletableDeferred
import org.amnezia.awg.backend.StatusCallback

/** Builds the status callback a connect hands to the tunnel backend. */
object BackendCallbacks {
    fun create(): HandshakeCallback = HandshakeCallback()
}

/** Completes once the backend reports the tunnel connected (its first handshake). */
class HandshakeCallback : StatusCallback {
    private val connected = CompletableDeferred<Unit>()

    override fun onStatusChanged(connected: Boolean) {
        if (connected) this.connected.complete(Unit)
    }

    suspend fun awaitConnected() = connected.await()
}
