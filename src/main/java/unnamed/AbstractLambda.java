/*
 * Base for suspendable lambdas whose arity is fixed at 2. When there is no completion, toString
 * renders the lambda itself; otherwise it uses the continuation's own text.
 */
package unnamed;

public abstract class AbstractLambda extends BaseContinuation implements FunctionWithArity {
    private final int arity;

    public AbstractLambda(Continuation2 completion) {
        super(completion);
        this.arity = 2;
    }

    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() == null) {
            LambdaReflection.factory.getClass();
            return LambdaRenderer.renderLambda(this);
        }
        return super.toString();
    }
}
