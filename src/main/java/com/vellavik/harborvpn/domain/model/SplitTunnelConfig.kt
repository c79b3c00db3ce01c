package com.vellavik.harborvpn.domain.model

/**
 * User-configured split tunnel rules.
 *
 * @property mode Tunnel routing mode.
 * @property appPackages Package names for [SplitTunnelMode.INCLUDE_ONLY] or [SplitTunnelMode.EXCLUDE].
 */
data class SplitTunnelConfig(
    val mode: SplitTunnelMode = SplitTunnelMode.FULL,
    val appPackages: Set<String> = emptySet(),
)
