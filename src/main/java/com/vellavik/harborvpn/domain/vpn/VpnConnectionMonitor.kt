package com.vellavik.harborvpn.domain.vpn

import com.vellavik.harborvpn.domain.model.TunnelHealth
import kotlinx.coroutines.flow.StateFlow

/** Exposes the current tunnel health. */
interface VpnConnectionMonitor {
    /**
     * Null means no health reading is available yet.
     */
    val tunnelHealth: StateFlow<TunnelHealth?>
}
