// Stand-ins for Kotlin stdlib and kotlinx.coroutines internals under the names that the
// decompiled fragments (LambdaBase, SuspendContinuation, SuspendingContinuation, JobController,
// SchedulerDispatcher, ItemList/ModeListProvider, WildcardTypeImpl, SharedFlowSlotPool,
// SharedFlowCollect) give them. Each hands on to the real runtime where one does the work.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Continuation under a second name. */
interface Resumable : Continuation<Any?>

/** COROUTINE_SUSPENDED under a second name. */
object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** FunctionBase: a function that knows its arity. */
interface FunctionWithArity : FunctionBase<Any?>

/** ReflectionFactory: renders a lambda as its signature text. */
class LambdaRenderer private constructor() {
    fun renderLambdaToString(lambda: FunctionWithArity): String = Reflection.renderLambdaToString(lambda)

    companion object {
        @JvmField
        val instance = LambdaRenderer()
    }
}

/** R8-merged helpers: FunctionInvokeDescriptor.Factory.create and a suspend fun that never returns. */
object CoreUtils {
    @JvmStatic
    fun itemFor(holder: ModeHolder, isSuspend: Boolean): InvokeItem = InvokeItem(holder, isSuspend)

    /** Suspends until cancelled, as a collect of a shared flow does. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun runSuspend(argument: Any?): Nothing = awaitCancellation()
}

/** FlowCollector. */
interface EmittingCollector : FlowCollector<Any?>

/** CoroutineContext.Element. */
interface ContextElement : CoroutineContext.Element

/** DisposableHandle. */
interface CompletionHandle : DisposableHandle

/** ChildHandle. */
interface ChildLink

/** ChildJob. */
interface AttachableJob

/** CoroutineContext. */
interface ExecutionContext : CoroutineContext

/** CoroutineDispatcher: runs blocks, and yields by dispatching to the back of the queue. */
abstract class TaskDispatcher {
    abstract fun dispatch(context: ExecutionContext, block: Runnable)

    open fun dispatchYield(context: ExecutionContext, block: Runnable) = dispatch(context, block)
}

/** CoroutineScheduler, handing on to a real dispatcher (Dispatchers.Default unless told). */
class TaskScheduler(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {
    fun dispatch(block: Runnable, tailDispatch: Boolean) {
        if (tailDispatch) {
            dispatcher.dispatchYield(EmptyCoroutineContext, block)
        } else {
            dispatcher.dispatch(EmptyCoroutineContext, block)
        }
    }

    companion object {
        /** dispatch$default: mask bit 4 set means tailDispatch was left at its default, false. */
        @JvmStatic
        fun dispatchWithDefaults(scheduler: TaskScheduler, block: Runnable, mask: Int) =
            scheduler.dispatch(block, tailDispatch = mask and 4 == 0)
    }
}

/** kotlin's typeToString: a class by its name (arrays as "T[]"), any other type as it prints. */
object TypeNames {
    @JvmStatic
    fun nameOf(type: Type): String = type.typeName
}

/** emptyList() under the name the decompiled files give it. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** AbstractSharedFlowSlot. */
internal abstract class SharedFlowSlot {
    abstract fun allocateLocked(pool: SharedFlowSlotPool<*>): Boolean

    abstract fun freeLocked(pool: SharedFlowSlotPool<*>): Array<Continuation<Unit>?>
}

/** SubscriptionCountStateFlow: a shared flow of the collector count. */
class SubscriptionCountFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) {
    private val flow = MutableSharedFlow<Int>(replay, extraBufferCapacity, onBufferOverflow)

    fun tryEmit(value: Int): Boolean = flow.tryEmit(value)

    fun increment(delta: Int): Boolean = synchronized(this) {
        tryEmit((flow.replayCache.lastOrNull() ?: 0) + delta)
    }
}

/** FlowCollector under its second name. */
interface CollectorTarget : EmittingCollector

/** SafeCollector: emits into the target collector from the collecting context. */
class ScopedCollector(
    @JvmField val collector: CollectorTarget,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> by collector
