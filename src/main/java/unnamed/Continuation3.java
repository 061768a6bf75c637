package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class Continuation3 extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public Continuation3(CoroutineContext coroutineContext, Continuation continuation) {
        super(continuation);

        this._context = coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;

        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor)
                    getContext().get(ContinuationInterceptor.Key);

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
        Continuation continuation = this.intercepted;

        if (!(continuation == null || continuation == this)) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor)
                    getContext().get(ContinuationInterceptor.Key);

            interceptor.releaseInterceptedContinuation(continuation);
        }

        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public Continuation3(Continuation continuation) {
        this(continuation != null ? continuation.getContext() : null, continuation);
    }
}
