// Stand-in for the Kotlin coroutine runtime pieces that the decompiled files name by their
// obfuscated names: bm0 (SuspendLambda, Java view), Wc0 (RestrictedSuspendLambda, Java view) and BR
// (ResultKt.throwOnFailure).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object BR {
    /** A failed result as this runtime hands it to invokeSuspend. */
    open class Failure(@JvmField val exception: Throwable)

    /** throwOnFailure: rethrows a failed result, lets any other value pass. */
    @JvmStatic
    fun A(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/**
 * A state-machine continuation: each resume runs invokeSuspend with the result (a failure as
 * BR.Failure), and a finished body resumes its completion.
 */
abstract class bm0(@JvmField val arityValue: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    abstract fun invokeSuspend(resultValue: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { BR.Failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

abstract class Wc0(completion: Continuation<Any?>?) : bm0(2, completion)
