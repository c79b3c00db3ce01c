// RestrictedSuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Sequence body that yields each value of [producer] until it returns null.
 */
class RepeatingProducerLambda(
    val producer: () -> Any?,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<SequenceScope<Any?>, Continuation<Unit>, Any?> {

    /**
     * The last item handed to yield, kept across the suspension.
     */
    var lastItem: Any? = null

    var label = 0

    /**
     * The SequenceScope received in create, read back on every step because locals do not survive
     * suspension.
     */
    var emitter: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val clone = RepeatingProducerLambda(producer, completion as Continuation<Any?>)
        clone.emitter = value
        return clone as Continuation<Unit>
    }

    override fun invoke(p1: SequenceScope<Any?>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RepeatingProducerLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val flowCollector: SequenceScope<Any?>
        when (label) {
            0 -> {
                result.getOrThrow()
                flowCollector = emitter as SequenceScope<Any?>
            }
            // Resumed after a yield; a failure passed in is rethrown.
            1 -> {
                val previous = lastItem
                flowCollector = emitter as SequenceScope<Any?>
                result.getOrThrow()
                if (previous == null) return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The loop body always ends in return or break, so each invokeSuspend call asks the
        // producer at most once.
        while (true) {
            // Example: a producer answering 1, then 2, then null gives the sequence 1, 2, and the
            // null ends the run with Unit.
            val item = producer() ?: break
            emitter = flowCollector
            lastItem = item
            // Set before the yield, so the next request for an element resumes in branch 1 and
            // calls the producer again.
            label = 1
            val step: suspend SequenceScope<Any?>.() -> Unit = { yield(item) }
            step.startCoroutineUninterceptedOrReturn(flowCollector, this)
            // yield in a sequence builder suspends each time, so the marker is returned without
            // checking the step's own result.
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
