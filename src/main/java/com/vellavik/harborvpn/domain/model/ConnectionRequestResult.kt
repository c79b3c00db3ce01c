package com.vellavik.harborvpn.domain.model

/** Result of requesting a VPN connection. */
sealed interface ConnectionRequestResult {
    /** The connection attempt was started. */
    data object Started : ConnectionRequestResult

    /** VPN permission must be granted by the user before any connect attempt. */
    data object PermissionRequired : ConnectionRequestResult

    /** Request rejected. */
    data class Rejected(
        val failure: VpnFailure,
    ) : ConnectionRequestResult
}
