// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Passes (0, value) as a packed offset to the owner's offset action and returns the
 * y part of the offset it answers with.
 */
class FloatSuspendLambda(
    val owner: SliderHost,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Float, Continuation<Any?>, Any?> {

    var label = 0

    var floatValue: Float = 0f

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val clone = FloatSuspendLambda(owner, completion as Continuation<Any?>)
        clone.floatValue = (value as Number).toFloat()
        return clone as Continuation<Unit>
    }

    override fun invoke(p1: Float, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val raw: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val rawF = floatValue
                val semanticsHolder = owner
                val coroutineScope = semanticsHolder.scope
                val ctxKey = ActionKeys.offsetAction
                val getValue = coroutineScope.context.values.get(ctxKey) as Function2<Any?, Any?, Any?>?
                    ?: throw IllegalStateException("Required value was null.")
                semanticsHolder.scope.context.require(PropertyKeys.axisRange) as AxisRange
                // Pack (0f, rawF) into a single Long: x in the high 32 bits, y in the low 32 bits.
                val packed = (0f.toRawBits().toLong() shl 32) or (rawF.toRawBits().toLong() and 0xffffffffL)
                // The label is set before the call so that a resume enters branch 1 with the
                // answer.
                label = 1
                // The action may suspend. It then resumes with the packed offset as result.
                raw = getValue(PackedOffset(packed), this)
                if (raw === suspended) return suspended
            }
            1 -> raw = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The low 32 bits hold the y part. Here that is the y of the offset the action answered
        // with.
        val rawInt = ((raw as PackedOffset).packedValue and 0xffffffffL).toInt()
        return Float.fromBits(rawInt)
    }
}
