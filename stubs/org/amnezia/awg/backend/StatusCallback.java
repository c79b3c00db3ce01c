// Stand-in for the awg tunnel library's org.amnezia.awg.backend.StatusCallback (not served).
package org.amnezia.awg.backend;

public interface StatusCallback {
    /** True once a handshake shows the tunnel connected. */
    void onStatusChanged(boolean connected);
}
