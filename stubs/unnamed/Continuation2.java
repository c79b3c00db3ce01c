// Stand-in for the Kotlin runtime's ContinuationImpl (the base of a suspend function's state
// machine) under the name the decompiled files give it; the real class does the work.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
