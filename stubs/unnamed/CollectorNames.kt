// Stand-ins for kotlinx.coroutines' FlowCollector and kotlin's COROUTINE_SUSPENDED under the names
// HomeStateCollector gives them.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector. */
interface ValueCollector : FlowCollector<Any?>

/** COROUTINE_SUSPENDED under a second name. */
object CoroutineSuspendedMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
