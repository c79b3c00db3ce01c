/*
 * Defines the callbacks a reporter receives across a VPN connection's lifecycle, plus a general
 * hook for recording exceptions with a context string.
 */
package com.vellavik.harborvpn.domain.crash

import com.vellavik.harborvpn.domain.model.VpnFailure

/**
 * Abstraction for reporting VPN-lifecycle events.
 */
interface VpnEventReporter {
    fun recordException(throwable: Throwable, context: String)

    fun onConnectStarted(profileName: String)

    fun onConnected(
        profileName: String,
        attemptNumber: Int,
    )

    fun onDisconnected(userInitiated: Boolean)

    /**
     * A failure carries the attempt number, just as a successful connect does.
     */
    fun onConnectionFailed(
        failure: VpnFailure,
        attemptNumber: Int,
    )

    fun onUnexpectedDrop(profileName: String)
}
