package unnamed;

public abstract class Continuation3 extends BaseContinuation {
    private final CoroutineContext _context;
    private transient Continuation2 intercepted;

    public Continuation3(CoroutineContext coroutineContext, Continuation2 continuation) {
        super(continuation);

        this._context = coroutineContext;
    }

    public final Continuation2 intercepted() {
        Continuation2 continuation = this.intercepted;

        if (continuation == null) {
            ContinuationInterceptorCompat interceptor = (ContinuationInterceptorCompat)
                    getContext().get(DispatcherKey.first);

            continuation = interceptor != null ? interceptor.interceptContinuation(this) : null;

            if (continuation == null) {
                continuation = this;
            }

            this.intercepted = continuation;
        }

        return continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return this._context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 continuation = this.intercepted;

        if (!(continuation == null || continuation == this)) {
            ContinuationInterceptorCompat interceptor = (ContinuationInterceptorCompat)
                    getContext().get(DispatcherKey.first);

            interceptor.releaseInterceptedContinuation(continuation);
        }

        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public Continuation3(Continuation2 continuation) {
        this(continuation != null ? continuation.getContext() : null, continuation);
    }
}
