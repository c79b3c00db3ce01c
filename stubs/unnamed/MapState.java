// Stand-in for a Compose state backed by a map.
package unnamed;

import java.util.Map;

public final class MapState {
    public final Map<?, ?> map;

    public MapState(Map<?, ?> map) {
        this.map = map;
    }
}
