// Stand-ins for kotlinx.coroutines' FlowCollector and kotlin's COROUTINE_SUSPENDED under the names
// HomeStateCollector gives them.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector. */
interface ValueCollector : FlowCollector<Any?>

/** COROUTINE_SUSPENDED under its third name; see pp. */
object CoroutineSuspendedMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = pp.COROUTINE_SUSPENDED
}
