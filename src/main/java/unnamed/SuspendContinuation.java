/*
 * Continuation that records the resumed result, sets the sign bit of state as a flag, re-enters
 * CoreUtils.runSuspend with itself, and reports suspended.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int state;

    public SuspendContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        CoreUtils.runSuspend(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
