// Stand-in for Compose UI's FocusInvalidationManager: the pending target and event nodes, and its callback.
package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.concurrent.atomic.AtomicReference;

public final class FocusInvalidator {
    public final AtomicReference<FocusTarget> activeTargetRef = new AtomicReference<>();
    public final MutableScatterSet targetNodes = new MutableScatterSet(6);
    public final MutableScatterSet eventNodes = new MutableScatterSet(6);
    public final ClickAction onInvalidated;
    public boolean invalidationPending;

    public FocusInvalidator(ClickAction onInvalidated) {
        this.onInvalidated = onInvalidated;
    }
}
