/*
 * Base for continuation lambdas with a fixed arity of 2. When a completion is set, toString uses
 * the superclass text; otherwise it renders the lambda through LambdaRenderer and rejects a null
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LambdaBase extends ContinuationLambda implements FunctionWithArity {
    public final int arity;

    public LambdaBase(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String rendered = LambdaRenderer.instance.renderLambdaToString(this);
        ComposeUtils.checkNotNullNamed(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
