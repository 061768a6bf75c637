package unnamed;

/**
 * Forwards every resumption unchanged to a wrapped continuation, while reporting a context fixed
 * at construction rather than the delegate's own. The caller frame is the delegate when it is
 * itself a CoroutineFrame and null otherwise, which ends any frame walk here.
 */
public final class DelegatingContinuation implements CoroutineContinuation, CoroutineFrame {
    public final CoroutineContinuation delegate;
    public final ExecutionContext contextValue;

    public DelegatingContinuation(ExecutionContext context, CoroutineContinuation delegate) {
        this.delegate = delegate;
        this.contextValue = context;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        CoroutineContinuation delegate = this.delegate;
        return delegate instanceof CoroutineFrame ? (CoroutineFrame) delegate : null;
    }

    @Override
    public ExecutionContext getContext() {
        return contextValue;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
