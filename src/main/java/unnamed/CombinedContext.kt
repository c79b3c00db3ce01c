/*
 * Implements a coroutine context as a chain of nodes, each pairing one element with the context on
 * its left, where the leftmost end is expected to be a single element. Lookups walk from the
 * outermost node leftward, and fold visits elements from the leftmost end outward. plus feeds
 * another context's elements through fold, using minusKey to drop any element with the same key
 * before wrapping the new element on the outside. Equality compares node counts first and then
 * whether every element is present in the other context.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Counts elements, taking the leftmost end as one; for example, [a, b, c] built as (c, (b, a))
     * gives 3.
     */
    private fun size(): Int {
        var count = 2
        var current: CoroutineContext = left
        while (true) {
            if (current is CombinedContext) {
                count++
                current = current.left
            } else {
                return count
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        this[element.key] == element

    private fun containsAll(context: CombinedContext): Boolean {
        var current: CombinedContext = this
        while (true) {
            if (!context.contains(current.element)) {
                return false
            }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return context.contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false
        return containsAll(other)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            val found = current.element[key]
            if (found != null) return found
            val next = current.left
            if (next !is CombinedContext) {
                return next[key]
            }
            current = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val current = element
        val existing = current[key]
        val rest = left
        // Stops at the first element with the key, starting from the outside. For example,
        // dropping b's key from (c, (b, a)) yields (c, a), and a left side that minusKey leaves
        // untouched returns this node.
        if (existing != null) return rest
        val newLeft = rest.minusKey(key)
        return when {
            newLeft === rest -> this
            newLeft === EmptyCoroutineContext -> current
            else -> CombinedContext(current, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold<CoroutineContext>(this) { acc, next ->
            val removed = acc.minusKey(next.key)
            val filtered = removed
            // Example: adding b2, which has b's key, to (b, a) first removes b to leave a, then
            // gives (b2, a).
            if (filtered === EmptyCoroutineContext) next
            else CombinedContext(next, filtered)
        }

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[" + fold("") { acc, next ->
            if (acc.isEmpty()) "$next" else "$acc, $next"
        } + "]"
    }
}
