package com.vellavik.harborvpn.domain.model

/**
 * Tunnel health signals.
 *
 * @property networkAvailable Whether connectivity is available.
 * @property lastHandshakeEpochSeconds Last handshake time in Unix seconds, when known.
 * @property waitingForHandshake True when a handshake has not been observed yet.
 */
data class TunnelHealth(
    val networkAvailable: Boolean = true,
    val lastHandshakeEpochSeconds: Long? = null,
    val waitingForHandshake: Boolean = false,
)
