// Stand-in for the awg tunnel library's org.amnezia.awg.backend.Backend (not served): the
// interface NoOpBackend and GoBackend implement.
package org.amnezia.awg.backend;

import androidx.annotation.Nullable;

import org.amnezia.awg.config.Config;

import java.util.Set;

public interface Backend {
    Set<String> getRunningTunnelNames();

    Tunnel.State getState(Tunnel tunnel) throws Exception;

    /** Last handshake in epoch seconds; zero or below when there is none or the tunnel is not active. */
    long getLastHandshake(Tunnel tunnel) throws Exception;

    Statistics getStatistics(Tunnel tunnel) throws Exception;

    String getVersion() throws Exception;

    /** Receives the connected signal once the tunnel's first handshake is seen. */
    void setStatusCallback(@Nullable StatusCallback callback);

    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, @Nullable Config config) throws Exception;
}
