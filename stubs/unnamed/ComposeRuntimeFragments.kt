// Stand-ins for Compose runtime internals that the decompiled runtime fragments name (IntStateRecord,
// ThreeArgOperation, PagedIterable, ValueHolder2, DefaultLocalProvider, and the node walks of
// ScrollFlingCollector, BringIntoViewCoroutine, ResolverTask and CompositeHelper): StateRecord,
// the change-list Operation, slot-table group data, Invalidation's scope, MutableVector.
// Only what those files call.
package unnamed

/** StateRecord (the shape with a snapshot id): assigns from another record, creates one. */
abstract class StateRecord(@JvmField val snapshotId: Long) {
    abstract fun assign(value: StateRecord)

    abstract fun create(snapshotId: Long): StateRecord
}

/** RecomposeScopeImpl, the scope an Invalidation is for. */
interface StateSource

/** Change-list Operation: its int and object argument counts (`mask` bit 2 leaves objects at 0). */
abstract class StackOperation(@JvmField val ints: Int, objects: Int, mask: Int) {
    @JvmField
    val objects: Int = if (mask and 2 != 0) 0 else objects

    abstract fun execute(stack: OperandStack, out: OperationOutput, target: SlotEditor, host: OperationHost, form: OperationForm)
}

/** OperationArgContainer: the int arguments of an operation. */
interface OperandStack {
    fun intAt(index: Int): Int
}

/** Applier: `apply(from, to, count)` moves nodes. */
interface OperationOutput {
    fun apply(from: Int, to: Int, count: Int)
}

/** SlotWriter. */
interface SlotEditor

/** RememberManager. */
interface OperationHost

/** OperationErrorContext. */
interface OperationForm

/** SlotTable, as far as the data slots of a group. */
interface ScreenState {
    fun groupData(group: Int): List<Any?>
}

/** The scope a group iterable is read for. */
interface OwnerScope

/** The source information of a group. */
interface ContentSlot

/** DataIterator: walks the data slots of one group. */
class PagedIterator(state: ScreenState, group: Int, @Suppress("UNUSED_PARAMETER") parent: Any?, @JvmField val slot: ContentSlot) :
    Iterator<Any?> by state.groupData(group).iterator()

/** SnapshotStateObserver's on-changed executor that runs each callback at once. */
object ObserverCallbacks {
    @JvmField
    val DEFAULT: (() -> Unit) -> Unit = { it() }
}

/** MutableVector: `items` (Kotlin reads it as `content`) holds the first `size` elements. */
open class MutableVector<T>(@JvmField var items: Array<T?>) {
    @JvmField
    var size: Int = 0

    val content: Array<T?> get() = items

    fun add(element: T): Boolean {
        add(size, element)
        return true
    }

    fun add(index: Int, element: T) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        System.arraycopy(items, index, items, index + 1, size - index)
        items[index] = element
        size++
    }

    fun remove(element: T): Boolean {
        val index = (0 until size).firstOrNull { items[it] == element } ?: return false
        removeAt(index)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = items[index] as T
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return element
    }
}
