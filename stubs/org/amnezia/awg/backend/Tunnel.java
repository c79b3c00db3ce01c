// Stand-in for the awg tunnel library's org.amnezia.awg.backend.Tunnel (not served).
package org.amnezia.awg.backend;

public interface Tunnel {
    String getName();

    /** Called by the backend when the tunnel goes up or down. */
    void onStateChange(State newState);

    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
