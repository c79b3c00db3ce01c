// Stand-in for the collector inside Compose's collectAsState: keeps a StateHolder at a flow's
// latest value.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun collectInto(flow: Flow<*>, holder: StateHolder): suspend CoroutineScope.() -> Unit = {
    flow.collect { holder.setValue(it) }
}
