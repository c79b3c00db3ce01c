// Stand-in for Compose's ComposableLambda: a composable body invoked as (composer, changed), (scope, composer, changed) or (scope, target, composer, changed). A class written as a Function4 body implements only the last.
package unnamed;

public interface ContentLambda extends kotlin.jvm.functions.Function4 {
    default Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException(getClass().getName() + " takes four arguments");
    }

    default Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException(getClass().getName() + " takes four arguments");
    }
}
