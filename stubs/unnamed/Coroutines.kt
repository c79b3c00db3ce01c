// Stand-in for the Kotlin coroutine runtime pieces that the decompiled files call in their Java
// view: SuspendLambdaBase (SuspendLambda), RestrictedSuspendLambdaBase (RestrictedSuspendLambda)
// and ResultChecks (ResultKt.throwOnFailure).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ResultChecks {
    /** A failed result as this runtime hands it to invokeSuspend. */
    open class Failure(@JvmField val exception: Throwable)

    /** throwOnFailure: rethrows a failed result, lets any other value pass. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/**
 * A state-machine continuation: each resume runs invokeSuspend with the result (a failure as
 * ResultChecks.Failure), and a finished body resumes its completion.
 */
abstract class SuspendLambdaBase(@JvmField val arityValue: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    abstract fun invokeSuspend(resultValue: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.Failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

abstract class RestrictedSuspendLambdaBase(completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion)
