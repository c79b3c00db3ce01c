/*
 * Declares the VPN control boundary: callers observe connectionState, request a connection for a
 * profile and get a ConnectionRequestResult, retry a pending permission request the same way,
 * disconnect, or refresh using a given profile.
 */
package com.vellavik.harborvpn.domain.vpn

import com.vellavik.harborvpn.domain.model.ConnectionRequestResult
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnProfile
import kotlinx.coroutines.flow.StateFlow

/** Domain boundary for controlling the VPN connection. */
interface VpnController {
    val connectionState: StateFlow<VpnConnectionState>
    suspend fun connect(profile: VpnProfile): ConnectionRequestResult
    suspend fun retryPendingPermissionRequest(): ConnectionRequestResult
    suspend fun disconnect()
    suspend fun refresh(profile: VpnProfile)
}
