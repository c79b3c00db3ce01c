/*
 * Implements Backend without touching any tunnel: it reports no running tunnels, answers every
 * state query and setState call with DOWN, and discards the status callback.
 */
package org.amnezia.awg.backend

import org.amnezia.awg.config.Config

class NoOpBackend : Backend {
    override fun getVersion(): String {
        return "no-op"
    }

    override fun setStatusCallback(callback: StatusCallback?) {
        // Intentionally empty
    }

    override fun getRunningTunnelNames(): Set<String> {
        return emptySet()
    }

    override fun getState(tunnel: Tunnel): Tunnel.State {
        return Tunnel.State.DOWN
    }

    override fun getStatistics(tunnel: Tunnel): Statistics? {
        // Returns a new Statistics object rather than null, so callers get an object even though
        // no tunnel ran.
        return Statistics()
    }

    @Throws(Exception::class)
    override fun setState(tunnel: Tunnel, state: Tunnel.State, tunnelConfig: Config?): Tunnel.State {
        return Tunnel.State.DOWN
    }

    override fun getLastHandshake(tunnel: Tunnel): Long {
        // Returns the fixed value -3 for any tunnel.
        return -3
    }
}
