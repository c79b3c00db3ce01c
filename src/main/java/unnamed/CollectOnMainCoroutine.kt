/*
 * Runs a resumable state machine over a pointer scope. It awaits a change from C80.c, calls a on
 * it and passes its c, wrapped in a PackedOffset, to the collector. It then waits for up or
 * cancellation in the Main pass and calls a on the final change if there is one. The label and
 * scope fields carry progress across suspensions, so invoke or create must set scope before any
 * resume.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectOnMainCoroutine(
    val collector: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run, 1 while awaiting C80.c and 2 while awaiting up or
     * cancellation; any other value makes a resume throw.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = CollectOnMainCoroutine(collector, completion).also { instance -> instance.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as CollectOnMainCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(resultValue: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result = resultValue
        // A resume in state 2 carries the up-or-cancel result and goes straight to the final null
        // check.
        if (label == 2) {
            ResultChecks.throwOnFailure(result)
        } else {
            val pointerScope: AwaitPointerEventScope
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as AwaitPointerEventScope
                    scope = pointerScope
                    label = 1
                    result = C80.c(pointerScope, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    pointerScope = scope as AwaitPointerEventScope
                    ResultChecks.throwOnFailure(result)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val value = result as PointerInputChange
            value.a()
            collector.invoke(PackedOffset(value.c))

            // The scope is no longer read after this point; waitForUpOrCancellation gets the local
            // copy instead.
            scope = null
            label = 2
            result = TapGestures.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
            if (result === suspended) {
                return suspended
            }
        }
        // A null result skips the a call.
        val last = result as PointerInputChange?
        last?.a()
        return Unit
    }
}
