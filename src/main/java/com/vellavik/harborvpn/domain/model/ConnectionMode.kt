package com.vellavik.harborvpn.domain.model

/** Tunnel mode supported by the app. Only AmneziaWG is supported. */
enum class ConnectionMode {
    /**
     * Only constant; adding one breaks exhaustive when expressions over this enum.
     */
    AMNEZIA_WG,
}
