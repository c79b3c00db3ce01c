// Stand-in for Kotlin's SuspendLambda under the name ChoreographerLoader gives it: SuspendBlock is
// bm0 (Coroutines.kt) taking a plain Continuation.
package unnamed

import kotlin.coroutines.Continuation

/** SuspendLambda (Java view) taking a plain Continuation. */
@Suppress("UNCHECKED_CAST")
abstract class SuspendBlock(arity: Int, completion: Continuation<*>?) : bm0(arity, completion as Continuation<Any?>?)
