// Stand-ins for Compose UI's pointer-input internals that the decompiled gesture fragments name
// (CollectOnMainCoroutine, ScrollFlingCollector, ConnectLoop, FloatSuspendLambda,
// PointerEventCollector): the pointer-event scope and its changes with positions as packed Longs,
// awaitFirstDown / waitForUpOrCancellation, packed offsets, and the gesture loop. The pass is the
// real PointerEventPass, the view configuration the real ViewConfiguration.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.math.sqrt

/** AwaitPointerEventScope: the next pointer event, the node's size and the view configuration. */
interface AwaitPointerEventScope {
    val inputNode: InputNode

    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass): Event

    /** The pointer-input node: its size packed as width (high 32 bits) and height. */
    interface InputNode {
        val boundsSize: Long
    }

    /** PointerEvent: the changes of every pointer. */
    class Event(@JvmField val changes: List<PointerInputChange>)
}

/** PointerInputChange: `position` packs x (high 32 bits) and y; `a` consumes, `c` is the position. */
class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val type: Int,
    @JvmField val position: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    fun a() = consume()

    val c: Long get() = position
}

/** awaitFirstDown: the first event in which every pointer went down. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }) return changes[0]
    }
}

/** waitForUpOrCancellation: the change that lifted the last pointer, or null once one is consumed. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { !it.pressed && it.previousPressed }) return changes[0]
        if (changes.any { it.isConsumed }) return null
    }
}

/** The tap gesture helpers, Java view: waitForUpOrCancellation. */
object TapGestures {
    @JvmStatic
    fun waitForUpOrCancellation(scope: AwaitPointerEventScope, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
        (suspend { scope.waitForUpOrCancellation(pass) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The gesture-end test: every pointer is up. */
object PointerEvents {
    @JvmStatic
    fun endsGesture(event: AwaitPointerEventScope.Event): Boolean = event.changes.all { !it.pressed }
}

/** Offset: x in the high 32 bits and y in the low 32 bits of a Long. */
open class PackedOffset(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float get() = Float.fromBits(packedValue.toInt())

    fun toOffset(): Offset = Offset(x, y)

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Offset's minus and getDistance on packed values. */
object Offsets {
    @JvmStatic
    fun minus(a: Long, b: Long): Long = PackedOffset(a).let { p -> PackedOffset(b).let { q -> PackedOffset.pack(p.x - q.x, p.y - q.y) } }

    @JvmStatic
    fun distance(offset: Long): Float = PackedOffset(offset).let { sqrt(it.x * it.x + it.y * it.y) }
}

/** PointerInputScope: runs a block in an AwaitPointerEventScope. */
interface InputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** awaitEachGesture: runs the gesture again for as long as the coroutine is active. */
object InputLoops {
    @JvmStatic
    suspend fun repeatEach(scope: InputScope, iteration: LoopIteration) {
        while (currentCoroutineContext().isActive) {
            scope.awaitPointerEventScope { iteration.run(this) }
        }
    }
}

/** DragGestureNode as its loop reads it: its velocity tracker and drag-event channel. */
class LoopOwner(@JvmField val tracker: Any?, @JvmField val events: EventSink?)

/** A channel offered events without suspending. */
class EventSink(private val channel: SendChannel<Any?>) {
    fun offer(event: Any?): Boolean = channel.trySend(event).isSuccess
}

/** DragEvent.DragCancelled. */
object CancelledEvent

/** The drag gesture's captured settings (orientation, enabled, start test). */
interface LoopSettings

/** A captured drag callback. */
interface LoopAction

/** The captured drag target. */
interface LoopTarget

/** The gesture body: one gesture in the pointer-event scope, with what the loop captured. */
interface LoopHandler {
    suspend fun gesture(scope: AwaitPointerEventScope, iteration: LoopIteration)
}

/** Ref.ObjectRef. */
class ValueRef {
    @JvmField
    var value: Any? = null
}

/** The R8 gesture lambda of the drag loop: the captured values, run by the handler. */
class LoopIteration(
    @JvmField val onStop: LoopAction,
    @JvmField val ref: ValueRef,
    @JvmField val tracker: Any?,
    @JvmField val settings: LoopSettings,
    @JvmField val target: LoopTarget,
    @JvmField val onStart: LoopAction,
    @JvmField val handler: LoopHandler,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run(scope: AwaitPointerEventScope) = handler.gesture(scope, this)
}

/** CoroutineScope. */
interface TaskScope : CoroutineScope

/** A scope made of an owner and the coroutine context it runs in. */
class ContextBoundScope(@JvmField val owner: ScopeOwner, override val coroutineContext: CoroutineContext) : CoroutineScope

/** The owner of a ContextBoundScope. */
interface ScopeOwner
