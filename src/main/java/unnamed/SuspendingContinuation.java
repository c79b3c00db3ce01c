/*
 * Continuation for a suspended emit on the collector. Resuming stores the incoming result, sets
 * the top bit of label while keeping its low bits, and re-enters emit with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector flow;

    public SuspendingContinuation(EmittingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
