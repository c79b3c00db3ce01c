package com.vellavik.harborvpn.domain.model

/**
 * User-facing split tunnel mode selection.
 */
enum class SplitTunnelMode {
    /** Route all traffic through the VPN. */
    FULL,

    /** Route only traffic from selected packages through the VPN. */
    INCLUDE_ONLY,

    /** Exclude selected packages from the VPN tunnel. */
    EXCLUDE,
}
