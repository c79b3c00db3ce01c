package com.vellavik.harborvpn.domain.model

/**
 * Domain connection state exposed to UI.
 *
 * @property phase High-level lifecycle phase.
 * @property profileConfigured Whether a profile is configured.
 * @property failure The failure, if any.
 * @property connectedAtEpochMillis Unix timestamp when the current session reached CONNECTED, if known.
 */
data class VpnConnectionState(
    val phase: VpnConnectionPhase,
    val profileConfigured: Boolean,
    val failure: VpnFailure? = null,
    val connectedAtEpochMillis: Long? = null,
) {
    companion object {
        /**
         * State before any profile exists: NOT_CONFIGURED, profileConfigured false, with no
         * failure or timestamp. Each call builds a new instance.
         */
        fun initial(): VpnConnectionState =
            VpnConnectionState(
                phase = VpnConnectionPhase.NOT_CONFIGURED,
                profileConfigured = false,
                failure = null,
                connectedAtEpochMillis = null,
            )
    }
}
