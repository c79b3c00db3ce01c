package unnamed

import com.vellavik.harborvpn.domain.model.VpnFailure

/** An event the VPN controller's dispatch turns into its next connection state. */
sealed interface ConnectionEvent

/** The connection failed or dropped: the state goes to ERROR with this failure. */
data class ConnectionFailed(val failure: VpnFailure) : ConnectionEvent

/** The tunnel's first handshake was seen: the state goes to CONNECTED at this time. */
data class ConnectedAt(val epochMillis: Long) : ConnectionEvent
