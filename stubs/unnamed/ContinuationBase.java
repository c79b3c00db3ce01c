// Stand-in for the Kotlin runtime's ContinuationImpl under its second name; see Continuation2.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
