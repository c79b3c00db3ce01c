// Stand-in for Compose's snapshot state (mutableStateOf, collectAsState): a composition that reads
// it composes again when its value changes.
package unnamed;

import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

public class StateHolder implements MutableValue {
    private volatile Object value;

    public StateHolder() {
    }

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeHost.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!Objects.equals(old, value)) {
            ComposeHost.stateChanged(this);
        }
    }

    /** collectAsState: a state remembered here that follows the flow while this place stays. */
    public static StateHolder collectAsState(StateFlow<?> flow, Composer composer) {
        StateHolder holder = (StateHolder) composer.remember(flow, () -> new StateHolder(flow.getValue()));
        composer.launchedEffect(flow, FlowStatesKt.collectInto(flow, holder));
        return holder;
    }
}
