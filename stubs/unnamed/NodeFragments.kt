// Stand-ins for Compose UI's modifier-node internals that the decompiled node fragments name
// (ScrollFlingCollector's stylus handwriting gesture and focus search, OverscrollEffect's
// pull-to-refresh node): Modifier.Node with its child link, DelegatingNode's delegate, the child
// walks, the focus search, and the nested-scroll connection with packed values. OverscrollEffect
// hands on to the real DelegatingNode and nested-scroll node.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

/** Modifier.Node with its child in the chain and what the walks read. */
open class ModifierNode : ModifierNodeBase() {
    @JvmField
    var child: ModifierNode? = null

    val isAttached: Boolean get() = attached

    val aggregateChildKindSet: Int get() = aggregateKindSet
}

/** DelegatingNode: the head of its delegates. */
open class DelegatingNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** The child walks: children of a node (its child link) pushed for a depth-first search, and pop. */
object NodeTraversal {
    @JvmStatic
    fun addChildren(stack: MutableVector<ModifierNode>, node: ModifierNode) {
        node.child?.let { stack.add(it) }
    }

    @JvmStatic
    fun pop(stack: MutableVector<ModifierNode>?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}

/** findChildCorrespondingToFocusEnter: the first focusable target down the child chain. */
object FocusSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun searchChildren(target: FocusTarget, direction: Int, onFound: (FocusTarget) -> Boolean): Boolean {
        var node = target.child
        while (node != null) {
            if (node is FocusTarget && node.fetchFocusProperties().canFocus) return onFound(node)
            node = node.child
        }
        return false
    }
}

/** The onFound callback: request focus on the target found. */
object FocusSearchCallbacks {
    @JvmField
    val ON_FOUND: (FocusTarget) -> Boolean = { FocusTarget.requestFocus(it) }
}

/** checkPrecondition's failure. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** StylusHandwritingNode: its node, whether it is focused, and what runs once the slop is passed. */
class SlopGestureNode(@JvmField val node: ModifierNode, @JvmField val onSlopExceeded: () -> Unit) {
    @JvmField
    var isFocused: Boolean = false
}

/** DelegatingNode (the real one) as PullToRefresh's node extends it. */
abstract class OverscrollBase : androidx.compose.ui.node.DelegatingNode()

/** NestedScrollConnection with packed offsets and velocities and an int source (1 is user input). */
interface NestedScrollEffect {
    fun consumesFling(): Boolean

    suspend fun onPreFling(available: FlingVelocity): FlingVelocity

    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    fun onStop()
}

/** Velocity: x in the high 32 bits and y in the low 32 bits. */
class FlingVelocity(@JvmField val packedValue: Long) {
    fun getXComponent(): Float = Float.fromBits((packedValue shr 32).toInt())

    fun getYComponent(): Float = Float.fromBits(packedValue.toInt())
}

/** Velocity(x, y). */
fun packFloats(x: Float, y: Float): FlingVelocity = FlingVelocity(PackedOffset.pack(x, y))

/** nestedScrollModifierNode over an effect: the real nested-scroll node, fed through an adapter. */
class ResetCallback(effect: NestedScrollEffect, dispatcher: NestedScrollDispatcher?) : androidx.compose.ui.node.DelegatingNode() {
    init {
        delegate(nestedScrollModifierNode(Connection(effect), dispatcher))
    }

    private class Connection(private val effect: NestedScrollEffect) : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            PackedOffset(effect.onPreScroll(code(source), PackedOffset.pack(available.x, available.y))).toOffset()

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            PackedOffset(effect.onPostScroll(code(source), PackedOffset.pack(consumed.x, consumed.y), PackedOffset.pack(available.x, available.y))).toOffset()

        override suspend fun onPreFling(available: Velocity): Velocity =
            effect.onPreFling(packFloats(available.x, available.y)).let { Velocity(it.getXComponent(), it.getYComponent()) }

        private fun code(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2
    }
}

/** NodeCoordinator: its density and its lookahead delegate (also read as getCoordinatorHandle). */
class NodeCoordinator(density: Density) {
    @JvmField
    val density = PixelDensity(density)

    @JvmField
    var lookaheadHandle: CoordinatorHandle? = null

    fun getCoordinatorHandle(): CoordinatorHandle? = lookaheadHandle
}

/** Density: dp to whole pixels. */
class PixelDensity(private val density: Density) {
    fun roundToPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
