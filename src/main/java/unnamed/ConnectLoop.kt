package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the input loop on the given input scope. When it is cancelled, a cancel
 * event is offered to the owner's event sink.
 */
class ConnectLoop(
    private val owner: LoopOwner,
    private val inputScope: InputScope,
    private val settings: LoopSettings,
    private val handler: LoopHandler,
    private val primaryAction: LoopAction,
    private val secondaryAction: LoopAction,
    private val target: LoopTarget,
) {
    /**
     * A new ValueRef is made on every run, so no value carries over from a previous run.
     */
    suspend fun run(scope: TaskScope) {
        try {
            val tracker = owner.tracker
            val ref = ValueRef()
            InputLoops.repeatEach(
                inputScope,
                LoopIteration(secondaryAction, ref, tracker, settings, target, primaryAction, handler, null),
            )
        } catch (t: CancellationException) {
            // The cancel event is offered before the decision to rethrow, so it is sent whether or
            // not cancellation propagates. If events is null, nothing is offered.
            owner.events?.offer(CancelledEvent)
            // the cancellation is only passed on when the surrounding scope is no longer active
            if (!CoroutineScopes.isActive(scope)) {
                throw t
            }
        }
    }
}
