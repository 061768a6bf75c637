/*
 * Job element registered under Job.Key that stays active for good. Cancelling does nothing,
 * completion and child registrations return NonDisposableHandle, and start reports that there is
 * nothing to start. join and getCancellationException throw, since the job never completes. One
 * shared instance is used.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements FutureHolder {

    /**
     * Passing Job.Key makes this element take the Job slot of any coroutine context it is added
     * to.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    /**
     * An empty body, so this job stays active after cancel.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 function1) {
        // The handler is never stored or called, so the returned handle has nothing to release.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final DisposableHandle attachHandler(boolean z, boolean z2, ActionHandler handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * Returns false to signal that no start took place.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }
}
