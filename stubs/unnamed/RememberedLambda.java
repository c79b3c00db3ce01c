// Stand-in for Compose's ComposableLambdaImpl (rememberComposableLambda), a Function2, 3 and 4: runs its body in a group of its own key, with as many arguments as it is invoked with.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RememberedLambda implements ContentLambda, Function2, Function3 {
    private final int key;
    private final Object body;

    RememberedLambda(int key, Object body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = ((Function2) body).invoke(composer, changed);
        c.endReplaceableGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = ((Function3) body).invoke(scope, composer, changed);
        c.endReplaceableGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = ((Function4) body).invoke(scope, target, composer, changed);
        c.endReplaceableGroup();
        return result;
    }
}
