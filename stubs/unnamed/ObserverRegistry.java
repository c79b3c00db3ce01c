// Stand-in for Compose's snapshot lock and its global write observers; an instance is a
// SnapshotStateObserver (handing on to the real one).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List<ValueFunction> observers = new ArrayList<>();

    private final androidx.compose.runtime.snapshots.SnapshotStateObserver observer;

    public ObserverRegistry(kotlin.jvm.functions.Function1 onChangedExecutor) {
        observer = new androidx.compose.runtime.snapshots.SnapshotStateObserver(onChangedExecutor);
    }

    public void start() {
        observer.start();
    }
}
