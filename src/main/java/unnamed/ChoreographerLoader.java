/*
 * Coroutine body that returns the Choreographer of the thread it runs on. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. invokeSuspend rethrows any failure
 * passed in as the result before it fetches the instance.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerLoader extends SuspendLambdaBase implements Function2 {
    public ChoreographerLoader(int paramCount, Continuation continuation) {
        super(paramCount, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Arity 2 fits the scope and continuation pair, and the scope value is not kept.
        return new ChoreographerLoader(2, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ChoreographerLoader) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return Choreographer.getInstance();
    }


}
