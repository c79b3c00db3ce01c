package com.vellavik.harborvpn.domain.model

/** Why a profile import, its storage or a connection failed. */
sealed interface VpnFailure {
    /** Scanned text that holds no usable profile. */
    data object InvalidQrCode : VpnFailure

    /** Pasted or loaded text that is blank. */
    data object EmptyInput : VpnFailure

    /** A config that parses but lacks a peer, an endpoint or an interface address, or is malformed. */
    data object InvalidConfiguration : VpnFailure

    /** Text in none of the accepted forms. */
    data object UnsupportedFormat : VpnFailure

    /** The profile file could not be written or deleted. */
    data object StorageFailure : VpnFailure

    /** The saved profile could not be read back. */
    data object CorruptedSavedProfile : VpnFailure

    /** A running tunnel stopped or its handshake went stale. */
    data object ConnectionDropped : VpnFailure
}
