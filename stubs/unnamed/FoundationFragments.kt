// Stand-ins for Compose foundation and UI internals that the decompiled foundation fragments name
// (ConnectionProbeCoroutine, EmitPendingEvent, AwaitDragStopCoroutine, BringIntoViewCoroutine,
// FloatSuspendLambda, ViewLocationWatcher, RefreshCoroutine, RunOnLoadCoroutine, StateSyncCoroutine,
// MultiArityLambda): interaction emission, the drag flow, bring-into-view requests, scroll
// semantics, the popup's frame loop, and the font and item lambdas. Only what those files call.
package unnamed

import android.view.View
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** MutableInteractionSource as the fragments emit into it. */
interface InteractionEmitter {
    suspend fun emit(interaction: Interaction)
}

/** A node holding an interaction source, if it has one. */
class ProbeSource(@JvmField var interactionSource: InteractionEmitter?)

/** The start interaction a probe ends (HoverInteraction.Enter) and the end one (Exit). */
typealias ProbeArg = HoverEnter
typealias ProbeEvent = HoverExit

/** A pending press and how it ends (PressInteraction.Press, Release, Cancel). */
typealias PendingEventState<T> = MutableState<T>
typealias PendingSessionEvent = PressStart
typealias SessionEvent = Interaction
typealias ReconnectingStopEvent = PressRelease
typealias StopEvent = PressCancel
typealias SessionEventSink = InteractionEmitter

/** The owner of a drag-event flow. */
class DragManager(@JvmField val dragChannel: DragChannel)

/** A drag channel as a flow of its events. */
class DragChannel(@JvmField val events: Flow<Any?>)

/** The R8 collector of drag events: keeps the last event in its Ref. */
class DragStateCollector(
    @Suppress("unused") private val kind: Int,
    private val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @Suppress("unused") private val manager: DragManager,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
    }
}

/** ContentInViewNode: the scroll container that brings requested bounds into view. */
class ScrollViewModel(@JvmField val responder: BringIntoViewResponder)

/** The container's state: its viewport (a packed size), coordinates, queued requests and animation. */
abstract class BringIntoViewResponder {
    abstract val viewportSize: Long

    abstract val coordinates: LayoutCoordinates?

    abstract val isAnimationRunning: Boolean

    abstract fun isMaxVisible(rect: Rect, viewportSize: Long): Boolean

    abstract fun launchAnimation()

    @JvmField
    val bringIntoViewRequests = BringIntoViewRequests()
}

/** BringIntoViewRequestPriorityQueue. */
class BringIntoViewRequests {
    @JvmField
    val requests = MutableVector(arrayOfNulls<BringIntoViewRequest>(16))
}

/** The bounds a child asks to see, or null once unknown. */
typealias BoundsProvider = () -> Rect?

/** The child's bounds in the container's coordinates. */
class LocalRectProvider(
    private val scroll: ScrollViewModel,
    private val source: LayoutCoordinates,
    private val bounds: BoundsProvider,
) : () -> Rect? {
    override fun invoke(): Rect? {
        val rect = bounds() ?: return null
        val container = scroll.responder.coordinates ?: return null
        if (!source.isAttached) return null
        return rect.translate(container.localBoundingBoxOf(source, false).topLeft)
    }
}

/** ContentInViewNode.Request. */
class BringIntoViewRequest(@JvmField val currentBounds: () -> Rect?, @JvmField val continuation: CancellableContinuation<Unit>)

/** SemanticsConfiguration: its entries and whether it merges or clears descendants. */
class SemanticsConfig {
    @JvmField
    var merging: Boolean = false

    @JvmField
    var clearing: Boolean = false

    @JvmField
    val values: MutableMap<Any?, Any?> = LinkedHashMap()

    fun require(key: Any?): Any = values[key] ?: throw IllegalStateException("Key not present: $key")
}

/** SemanticsNode as the scroll lambda reads it. */
class SemanticsNodeRef(@JvmField val context: SemanticsConfig)

/** The holder of the semantics node a scroll capture works on. */
class SliderHost(@JvmField val scope: SemanticsNodeRef)

/** SemanticsActions.ScrollByOffset. */
object ActionKeys {
    @JvmField
    val offsetAction = SemanticsActions.ScrollByOffset
}

/** SemanticsProperties.VerticalScrollAxisRange. */
object PropertyKeys {
    @JvmField
    val axisRange = SemanticsProperties.VerticalScrollAxisRange
}

/** ScrollAxisRange. */
typealias AxisRange = ScrollAxisRange

/** PopupLayout: its view, the last screen location, and its repositioning. */
abstract class OverlayLayout(@JvmField val view: View) {
    @JvmField
    val screenLocation = IntArray(2)

    abstract fun repositionOverlay()
}

/** InfiniteAnimationPolicy.Key. */
object ContextKeys {
    @JvmField
    val frameGate: CoroutineContext.Key<*> = InfiniteAnimationPolicy.Key
}

/** The frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext"))
}

/** MonotonicFrameClock: awaits the next frame. */
class FrameClock(private val clock: MonotonicFrameClock) {
    suspend fun awaitFrame(onFrame: (Long) -> Unit) = clock.withFrameNanos(onFrame)
}

/** The no-op frame lambda. */
object FrameLambdas {
    @JvmField
    val noOp: (Long) -> Unit = {}
}

/** The owner of a refresh (PullToRefreshState): its refresh animation. */
interface RefreshController {
    suspend fun refresh()
}

/** The refresh launch body. */
object RefreshActions {
    @JvmStatic
    suspend fun refresh(controller: RefreshController, @Suppress("UNUSED_PARAMETER") unused: Any?) = controller.refresh()
}

/** A host with a loader that renders once loaded. */
class DaemonInterstitial(@JvmField val host: Host) {
    class Host(@JvmField val loader: Loader)

    interface Loader {
        suspend fun render()
    }
}

/** A stateful owner synced to an outside value: its state, the sync, and a snapshot of it. */
interface StateOwner {
    val currentState: State<Any?>

    fun syncState(next: Any, transformer: Transformer)

    fun snapshot(): Any?
}

/** FontFamily. */
interface FontContext

/** FontStyle. */
class FontWeightValue(@JvmField val value: Int)

/** FontSynthesis. */
class FontStyleValue(@JvmField val value: Int)

/** TypefaceResult: a typeface, or one still loading. */
interface FontResult : ValueSource

/** FontFamily.Resolver. */
interface FontLoader {
    fun load(family: FontContext, weight: FontWeightStyle, style: Int, synthesis: Int): FontResult
}

/** TypefaceResult.Immutable. */
class ResolvedFont(@JvmField val uiFont: Any) : FontResult {
    override fun getValue(): Any = uiFont
}

/** TypefaceDirtyTrackerLinkedList: a loading result and the one before it. */
class PendingFont(@JvmField val result: FontResult, @JvmField val next: PendingFont?) {
    val uiFont: Any? = result.getValue()
}

/** AndroidParagraphIntrinsics: its font resolver and its chain of loading results. */
class FontFamilyHolder(@JvmField val loader: Any, @JvmField var fallback: PendingFont?)

/** LazyItemScope and the Composer an item lambda gets. */
typealias Scope = ItemScope
typealias GroupComposer = Composer

/** A lazy item's composable content. */
interface ItemContent {
    fun invoke(scope: Scope, composer: GroupComposer, changed: Int)
}
