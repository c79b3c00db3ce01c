package com.vellavik.harborvpn.domain.model

/** High-level connection lifecycle phase. */
enum class VpnConnectionPhase {
    /**
     * Starting phase, as used by VpnConnectionState.initial.
     */
    NOT_CONFIGURED,
    READY,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    ERROR,
}
