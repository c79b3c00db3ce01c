package com.vellavik.harborvpn.domain.repository

import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import kotlinx.coroutines.flow.StateFlow

/** Stores the split-tunnel configuration and exposes its current value. */
interface SplitTunnelRepository {
    /**
     * StateFlow always holds a value, so readers get the current config without waiting.
     */
    val config: StateFlow<SplitTunnelConfig>

    /** The config as saved on disk: waits for DataStore to read it, where [config] may not have yet. */
    suspend fun load(): SplitTunnelConfig
    suspend fun save(config: SplitTunnelConfig)
}
