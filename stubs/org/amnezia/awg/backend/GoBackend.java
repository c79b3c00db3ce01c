// Stand-in for the awg tunnel library's org.amnezia.awg.backend.GoBackend (not served). The real
// one runs the userspace tunnel in its native library behind a VpnService; this host has neither,
// so the stand-in keeps the tunnel in memory: it comes up at once, its peer answers the first
// handshake at once, and the status callback hears of it as it would from the real status job.
package org.amnezia.awg.backend;

import android.content.Context;
import android.net.VpnService;

import androidx.annotation.Nullable;

import org.amnezia.awg.config.Config;

import java.util.Collections;
import java.util.Set;

public final class GoBackend implements Backend {
    private final Context context;
    @Nullable private Tunnel currentTunnel;
    @Nullable private StatusCallback statusCallback;
    private long lastHandshakeEpochSeconds;

    public GoBackend(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return currentTunnel == null ? Collections.emptySet() : Collections.singleton(currentTunnel.getName());
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return currentTunnel == tunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public synchronized long getLastHandshake(Tunnel tunnel) {
        return currentTunnel == tunnel ? lastHandshakeEpochSeconds : 0L;
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        return new Statistics();
    }

    @Override
    public String getVersion() {
        return "in-memory";
    }

    @Override
    public void setStatusCallback(@Nullable StatusCallback callback) {
        statusCallback = callback;
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, @Nullable Config config) throws Exception {
        if (state == Tunnel.State.TOGGLE) {
            state = getState(tunnel) == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new IllegalArgumentException("A tunnel needs a config to come up");
            }
            if (VpnService.prepare(context) != null) {
                throw new SecurityException("The VPN permission has not been granted");
            }
            if (currentTunnel != null && currentTunnel != tunnel) {
                setState(currentTunnel, Tunnel.State.DOWN, null);
            }
            currentTunnel = tunnel;
            lastHandshakeEpochSeconds = System.currentTimeMillis() / 1000L;
            tunnel.onStateChange(Tunnel.State.UP);
            StatusCallback callback = statusCallback;
            if (callback != null) {
                callback.onStatusChanged(true);
            }
        } else if (tunnel == currentTunnel) {
            currentTunnel = null;
            lastHandshakeEpochSeconds = 0L;
            tunnel.onStateChange(Tunnel.State.DOWN);
        }
        return getState(tunnel);
    }
}
