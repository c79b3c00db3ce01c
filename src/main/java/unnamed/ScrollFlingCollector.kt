/*
 * Waits for a first down and tracks that pointer until it moves past the touch slop before the
 * long-press timeout. It then claims focus for the node and consumes the pointer's changes until
 * it lifts or another handler consumes them. Focus moves through requestFocusFrom, which walks
 * child branches depth-first and hands marked nodes to focusTargetIn.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.scrollFlingCollector(node: SlopGestureNode) {
    val down = awaitFirstDown(true, PointerEventPass.Initial)
    // Only pointer types 3 and 4 start this gesture.
    if (down.type != 3 && down.type != 4) return
    val position = down.position
    // The packed position holds x in the high 32 bits and y in the low 32 bits, both as float
    // bits.
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val inBounds = x >= 0f && x < (inputNode.boundsSize shr 32).toInt() &&
        y >= 0f && y < (inputNode.boundsSize and 0xffffffffL).toInt()
    // An unfocused node pressed outside its bounds watches the Main pass, and otherwise it reads
    // Initial pass events.
    val pass = if (!node.isFocused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
    var change: PointerInputChange
    // Wait until the pressed pointer moves beyond the touch slop in time.
    do {
        val event = awaitPointerEvent(pass)
        // If the tracked pointer is released or consumed elsewhere, detection ends without any
        // action.
        change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
        // For example, with a 500 ms timeout, a pointer still within slop 500 ms after the down
        // stops detection.
        if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis || PointerEvents.endsGesture(event)) return
    } while (!(Offsets.distance(Offsets.minus(change.position, down.position)) > viewConfiguration.touchSlop))
    if (!node.isFocused) {
        requestFocusFrom(node)
    }
    node.onSlopExceeded.invoke()
    change.consume()
    // Consume the rest of the gesture until the pointer is released.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val pressed = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
        pressed.consume()
    }
}

private fun requestFocusFrom(node: SlopGestureNode) {
    if (focusTargetIn(node.node)) return
    if (!node.node.isAttached) {
        Checks.fail("visitChildren called on an unattached node")
    }
    val branches = MutableVector(arrayOfNulls<ModifierNode>(16))
    val self = node.node
    val child = self.child
    if (child == null) {
        NodeTraversal.addChildren(branches, self)
    } else {
        branches.add(child)
    }
    branches@ while (branches.size != 0) {
        val branch = branches.removeAt(branches.size - 1)
        // When the branch's aggregate child kinds lack the 0x400 bit, only its children are pushed
        // for later visits.
        if ((branch.aggregateChildKindSet and 0x400) == 0) {
            NodeTraversal.addChildren(branches, branch)
            continue
        }
        var current: ModifierNode? = branch
        while (current != null) {
            // The first node in this chain with the 0x400 bit decides the branch: a handled target
            // ends the whole walk, and otherwise the walk moves to the next branch.
            if ((current.kindSet and 0x400) != 0) {
                if (focusTargetIn(current)) return
                continue@branches
            }
            current = current.child
        }
    }
}

/** Searches [start] and its delegates for a focus target; returns true once one has been handled. */
private fun focusTargetIn(start: ModifierNode): Boolean {
    var current: ModifierNode? = start
    var stack: MutableVector<ModifierNode>? = null
    while (current != null) {
        if (current is FocusTarget) {
            if (current.fetchFocusProperties().canFocus) {
                FocusTarget.requestFocus(current)
            } else {
                FocusSearch.searchChildren(current, 7, FocusSearchCallbacks.ON_FOUND)
            }
            return true
        }
        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
            var delegate = current.delegate
            var count = 0
            while (delegate != null) {
                if ((delegate.kindSet and 0x400) != 0) {
                    // The first marked delegate becomes current, and once a second one appears,
                    // current and every later marked delegate go onto the stack.
                    if (++count == 1) {
                        current = delegate
                    } else {
                        if (stack == null) {
                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                        }
                        if (current != null) {
                            stack.add(current)
                            current = null
                        }
                        stack.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            // With exactly one marked delegate the loop continues directly, and otherwise the next
            // node is popped from the stack.
            if (count == 1) continue
        }
        current = NodeTraversal.pop(stack)
    }
    return false
}
