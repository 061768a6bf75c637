/*
 * A coroutine that forwards its work to a single DeferredState delegate: cancellation, completion,
 * resuming, awaiting, select and iteration all go to that shared object. The delegate's
 * close-handler slot is changed only by atomic compare-and-set, so concurrent registration and
 * closing settle on one outcome. Cancellation first closes the delegate and only then runs the
 * coroutine's own cancel path.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredAdapter extends AbstractCoroutine implements FlowValue, SharedConstants {
    public final DeferredState delegate;

    public DeferredAdapter(CoroutineContext context, DeferredState delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void onCancelled(Throwable exception, boolean handled) {
        DeferredState deferredState = this.delegate;
        // If the delegate accepts the exception as its close cause, or the caller already handled
        // it, nothing more is done. Otherwise the exception goes to the context's exception
        // handler so that it is not silently dropped.
        if (deferredState.finish(exception, false) || handled) {
            return;
        }
        ExceptionHandling.handleCoroutineException(getContext(), exception);
    }

    @Override
    public final Object tryResume(Object result) {
        return this.delegate.resume(result);
    }

    @Override
    public final void onCompleted(Object x) {
        // The completion value x is ignored, and the delegate is completed with a null cause.
        this.delegate.complete(null);
    }

    // Installs the close handler, or runs it at once when the delegate is already closed.
    public final void registerHandler(SelectHandler handler) {
        DeferredState state = this.delegate;
        AtomicReferenceFieldUpdater updater;
        // A compare-and-set from null installs the handler. The loop retries only while the slot
        // still reads null, so a lost race against a real value falls through to the checks below.
        do {
            updater = DeferredState.closeHandlerUpdater;
            if (updater.compareAndSet(state, null, handler)) {
                return;
            }
        } while (updater.get(state) == null);
        Object current;
        // While the slot holds the CLOSED marker, try to swap it to INVOKED. Only the thread that
        // wins that swap runs the handler, so it runs at most once, with the delegate's close
        // cause.
        while (true) {
            current = updater.get(state);
            MarkerSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            MarkerSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            do {
                if (updater.compareAndSet(state, closed, invoked)) {
                    handler.invoke(state.closeCause());
                    return;
                }
            } while (updater.get(state) == closed);
        }
        // Any other value means a handler was already installed. INVOKED gets its own message
        // because that handler has already run.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final Object await(ParallelTaskRunner continuation) {
        DeferredState state = this.delegate;
        return DeferredState.awaitOn(state, continuation);
    }

    @Override
    public final Object getResult() {
        return this.delegate.readResult();
    }

    @Override
    public final Object selectJoin(AbstractFunctionWithArity block) {
        DeferredState state = this.delegate;
        return state.selectAwait(block);
    }

    @Override
    public final Object resumeSelect(Continuation2 continuation, Object result) {
        return this.delegate.selectResume(continuation, result);
    }

    @Override
    public final boolean tryCancel(Throwable x) {
        return this.delegate.finish(x, false);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // An already-cancelled coroutine ignores further cancel calls. A null cause is replaced by
        // a JobCancellationException built from this job's message.
        if (!isCancelled()) {
            CancellationException n = cause;
            if (cause == null) {
                n = new JobCancellationException(cancellationExceptionMessage(), null, this);
            }
            w(n);
        }
    }

    @Override
    public final DeferredIterator iterator() {
        return new DeferredIterator(this.delegate);
    }

    @Override
    public final void w(CancellationException exception) {
        // The delegate is closed first, passing true where onCancelled and tryCancel pass false.
        // The same exception is then handed to v.
        this.delegate.finish(exception, true);
        v(exception);
    }
}
