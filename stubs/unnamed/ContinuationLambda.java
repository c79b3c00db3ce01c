// Stand-in for the Kotlin runtime's ContinuationImpl under its third name (the base of
// SuspendLambda); see Continuation2.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationLambda extends Continuation2 {
    public ContinuationLambda(Continuation completion) {
        super(completion);
    }
}
