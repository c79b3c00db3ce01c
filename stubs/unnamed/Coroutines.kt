// Stand-in for the Kotlin coroutine runtime pieces that the decompiled files name by their
// obfuscated names: uo (Continuation), bm0 (SuspendLambda, Java view), Wc0 (RestrictedSuspendLambda,
// Java view), VB/YB (Function1/Function2), pp (CoroutineSingletons) and BR (ResultKt.throwOnFailure).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface uo : Continuation<Any?>

interface VB : Function1<Any?, Any?>

interface YB : Function2<Any?, Any?, Any?>

object pp {
    /** The very marker that real suspend functions return, so identity checks hold. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object BR {
    /** A failed result as this runtime hands it to invokeSuspend. */
    open class Failure(@JvmField val exception: Throwable)

    /** throwOnFailure: rethrows a failed result, lets any other value pass. */
    @JvmStatic
    fun A(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/** Adapts any continuation to uo. */
private class ContinuationAdapter(val delegate: Continuation<Any?>) : uo, Continuation<Any?> by delegate

@Suppress("UNCHECKED_CAST")
fun Continuation<*>.asUo(): uo = this as? uo ?: ContinuationAdapter(this as Continuation<Any?>)

/**
 * A state-machine continuation: each resume runs invokeSuspend with the result (a failure as
 * BR.Failure), and a finished body resumes its completion.
 */
abstract class bm0(@JvmField val arityValue: Int, @JvmField val completion: uo?) : uo {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(completion: uo): uo = throw UnsupportedOperationException("create(uo) has not been overridden")

    open fun create(value: Any?, completion: uo): uo =
        throw UnsupportedOperationException("create(Any?, uo) has not been overridden")

    abstract fun invokeSuspend(resultValue: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { BR.Failure(it) } ?: result.getOrNull())
            if (value === pp.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}

abstract class Wc0(completion: uo?) : bm0(2, completion)
