/*
 * Pairs a suspendable continuation with a fixed parameter count reported by getArity; toString
 * uses the superclass form when a completion is attached, and otherwise renders the object as a
 * lambda.
 */
package unnamed;

public abstract class AbstractFunctionWithArity extends SuspendContinuation implements HasArity {
    private final int arity;

    public AbstractFunctionWithArity(int arity, CoroutineContinuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        ReflectionFactory.INSTANCE.getClass();
        return LambdaRenderer.render(this);
    }
}
