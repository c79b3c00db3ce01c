/*
 * Hands out and reclaims collector slots from a growable array, guarded by the pool's own lock.
 * acquire grows the array when every slot may be taken, then scans round-robin from nextIndex
 * until a slot accepts allocation. release frees a slot and resumes the continuations that slot
 * returns. Both update the optional subscription counter only after leaving the lock.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class SharedFlowSlotPool<SF : SharedFlowSlot> {
    @JvmField
    var slots: Array<SF?>? = null

    @JvmField
    var collectorCount: Int = 0

    @JvmField
    var nextIndex: Int = 0

    @JvmField
    var subscriptionCount: SubscriptionCountFlow? = null

    abstract fun createSlot(): SF

    abstract fun createSlotArray(): Array<SF?>

    fun acquire(): SF {
        val slot: SF
        val counter: SubscriptionCountFlow?
        synchronized(this) {
            var current = slots
            if (current == null) {
                current = createSlotArray()
                slots = current
            } else if (collectorCount >= current.size) {
                current = current.copyOf(current.size * 2)
                slots = current
            }
            // Walk the slots round-robin from the last position until one can be taken.
            var index = nextIndex
            var candidate: SF
            do {
                val existing = current[index]
                if (existing != null) {
                    candidate = existing
                } else {
                    // Entries are created lazily, so a grown array holds nulls until the scan
                    // reaches them.
                    candidate = createSlot()
                    current[index] = candidate
                }
                index++
                if (index >= current.size) {
                    index = 0
                }
            } while (!candidate.allocateLocked(this))
            slot = candidate
            // The next acquire starts its scan just after the slot taken here.
            nextIndex = index
            collectorCount++
            counter = subscriptionCount
        }
        counter?.increment(1)
        return slot
    }

    fun release(slot: SF) {
        val counter: SubscriptionCountFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            collectorCount--
            counter = subscriptionCount
            if (collectorCount == 0) {
                // With no collectors left, the next scan starts again at the front.
                nextIndex = 0
            }
            resumes = slot.freeLocked(this)
        }
        // Continuations are resumed only after the lock is released.
        for (cont in resumes) {
            cont?.resume(Unit)
        }
        counter?.increment(-1)
    }

    fun getSubscriptionCount(): SubscriptionCountFlow {
        synchronized(this) {
            var counter = subscriptionCount
            if (counter == null) {
                val initial = collectorCount
                // The counter is created on first request and seeded with the collector count at
                // that moment. After that, acquire and release adjust it.
                counter = SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                counter.tryEmit(initial)
                subscriptionCount = counter
            }
            return counter
        }
    }

}
