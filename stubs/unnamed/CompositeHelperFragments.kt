// Stand-ins for the library pieces that CompositeHelper (an R8 class merging helpers of several
// libraries into one) uses: its interfaces, kotlin-reflect's error reporting, Okio's AsyncTimeout
// queue and its watchdog, Compose's pointer hit test and arrangement placement, and a few pieces
// not identified. AsyncTimeout hands on to okio.Timeout for its deadline. Only what CompositeHelper
// calls.
package unnamed

import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

// The merged class's interfaces, one per library role (three carry no member of their own).

/** kotlin-reflect ErrorReporter. */
interface ErrorReporter {
    fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor?)

    fun reportIncompleteHierarchy(classDescriptor: ClassDescriptor?, unresolvedSuperClasses: java.util.ArrayList<*>)
}

/** protobuf ByteString.ByteArrayCopier. */
interface ByteArrayCopier {
    fun copyFrom(source: ByteArray, offset: Int, length: Int): ByteArray
}

/** A value computed from a holder. */
interface fp {
    fun d(holder: H80): Any?
}

/** An event listener taking a code and a payload. */
interface qm0 {
    fun e(code: Int, payload: Serializable?)
}

/** A type accessor. */
interface rq {
    fun f(): KotlinType
}

/** Compose NodeCoordinator.HitTestSource: `m` is the node kind it hit-tests. */
interface HitTestSource {
    fun interceptOutOfBoundsChildEvents(node: ModifierNode?): Boolean

    fun m(): Int

    fun childHitTest(target: LayoutNode, position: Long, result: HitTestResult, type: Int, isInLayer: Boolean)

    fun shouldHitTestChildren(target: LayoutNode): Boolean
}

/** kotlin-reflect KotlinTypeChecker.TypeConstructorEquality. */
interface TypeConstructorEquality {
    fun equals(first: TypeConstructor?, second: TypeConstructor?): Boolean
}

/** kotlin-reflect DFS.Neighbors. */
interface DfsNeighbors {
    fun r(current: Any?): Iterable<*>
}

interface vP

interface F50

interface Z60

// Okio

/** AsyncTimeout: its queue link `f`, its timeout time `g`, its state `e`, `c` its deadline; the queue's lock, condition, idle times and head. */
open class AsyncTimeout : okio.Timeout() {
    @JvmField
    var f: AsyncTimeout? = null

    @JvmField
    var g: Long = 0L

    @JvmField
    var e: Int = 0

    fun c(): Long = deadlineNanoTime()

    /** Called on the watchdog thread once the timeout has passed. */
    open fun timedOut() {}

    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        val IDLE_TIMEOUT_MILLIS: Long = 60_000L

        @JvmField
        val IDLE_TIMEOUT_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        @JvmField
        var head: AsyncTimeout? = null
    }
}

/** The watchdog: takes each timed-out entry and tells it; stops once the queue stays idle. */
class Watchdog(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: AsyncTimeout?
                AsyncTimeout.lock.lock()
                try {
                    timedOut = CompositeHelper.takeFirstTimeout()
                    if (timedOut === AsyncTimeout.head) {
                        AsyncTimeout.head = null
                        return
                    }
                } finally {
                    AsyncTimeout.lock.unlock()
                }
                timedOut?.timedOut()
            } catch (_: InterruptedException) {
            }
        }
    }
}

// Compose UI and foundation

/** LayoutNode: `z` hit-tests its children. */
interface LayoutNode {
    fun z(position: Long, result: HitTestResult, type: Int, isInLayer: Boolean)
}

/** HitTestResult. */
interface HitTestResult

/** The arrangement placement helpers: from the start, or packed at the end (reversed input walks the sizes backwards). */
object ArrangementPlacements {
    @JvmStatic
    fun placeLeftOrTop(sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        var current = 0
        for (index in indices(sizes, reverseInput)) {
            outPositions[index] = current
            current += sizes[index]
        }
    }

    @JvmStatic
    fun placeRightOrBottom(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        var current = totalSize - sizes.sum()
        for (index in indices(sizes, reverseInput)) {
            outPositions[index] = current
            current += sizes[index]
        }
    }

    private fun indices(sizes: IntArray, reverse: Boolean): IntProgression = if (reverse) sizes.indices.reversed() else sizes.indices
}

// Unidentified

/** A holder whose `a` is computed. */
class H80(@JvmField val a: Any?)

/** Something measured. */
interface e60

/** An item value. */
interface t6

/** An item made of a value. */
class er(@JvmField val value: t6)
