// Stand-in for Compose's snapshot lock and its global write observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List<ValueFunction> observers = new ArrayList<>();
}
