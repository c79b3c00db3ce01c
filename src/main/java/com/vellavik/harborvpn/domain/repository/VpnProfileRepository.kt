/*
 * Declares storage for the active VPN profile: a nullable flow and one-shot read of it, save and
 * clear returning Result, and a stream of VpnFailure values.
 */
package com.vellavik.harborvpn.domain.repository

import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.domain.model.VpnFailure
import kotlinx.coroutines.flow.Flow

/** Persists and exposes the active VPN profile. */
interface VpnProfileRepository {
    val activeProfile: Flow<VpnProfile?>
    val issues: Flow<VpnFailure>

    suspend fun getActiveProfile(): VpnProfile?
    suspend fun save(profile: VpnProfile): Result<Unit>
    suspend fun clear(): Result<Unit>
}
