/*
 * Fills the VpnEventReporter binding with a reporter whose every callback returns Unit, so callers
 * can report connect, drop and failure events without checks.
 */
package com.vellavik.harborvpn.crash

import com.vellavik.harborvpn.domain.crash.VpnEventReporter
import com.vellavik.harborvpn.domain.model.VpnFailure
import javax.inject.Inject

/** Reports nothing: the app ships without crash or analytics reporting. */
class NoOpVpnEventReporter @Inject constructor() : VpnEventReporter {
    /**
     * Exceptions passed here are dropped: neither rethrown nor logged.
     */
    override fun recordException(throwable: Throwable, context: String) = Unit

    override fun onConnectStarted(profileName: String) = Unit

    override fun onConnected(profileName: String, attemptNumber: Int) = Unit

    override fun onDisconnected(userInitiated: Boolean) = Unit

    override fun onConnectionFailed(failure: VpnFailure, attemptNumber: Int) = Unit

    override fun onUnexpectedDrop(profileName: String) = Unit
}
