/*
 * Animates store toward a PackedOffset built from timeoutMillis using MagnifierSpringSpec, and
 * returns Unit once animateTo completes. State 0 starts the call and state 1 handles the resume.
 * Each invoke builds a fresh instance through create and ignores its first argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedEmitCoroutine(
    val store: OffsetAnimatable,
    val timeoutMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The value argument is discarded; only store and timeoutMillis carry over.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = TimedEmitCoroutine(store, timeoutMillis, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as TimedEmitCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(resultValue: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(resultValue)
                val target = PackedOffset(timeoutMillis)
                val spec = MagnifierSpringSpec
                // The label is set before the call so that a resume takes branch 1.
                label = 1
                // 12 is the default-argument mask of the call.
                if (OffsetAnimatable.animateTo(store, target, spec, null, this, 12) === suspended) {
                    return suspended
                }
            }
            // Rethrows a failure from animateTo; otherwise execution falls through to return Unit,
            // which discards the animation's result.
            1 -> ResultChecks.throwOnFailure(resultValue)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
