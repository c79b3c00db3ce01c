// Stand-ins for Kotlin's SuspendLambda and Function2 under the names ChoreographerLoader gives them:
// SuspendBlock is bm0 (Coroutines.kt) taking a plain Continuation.
package unnamed

import kotlin.coroutines.Continuation

/** SuspendLambda (Java view) whose create takes and gives a plain Continuation. */
abstract class SuspendBlock(arity: Int, completion: Continuation<*>?) : bm0(arity, completion?.asUo()) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")
}

/** Function2. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
