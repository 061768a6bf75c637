/*
 * Declares a job handle that lives in a coroutine context. It registers completion and
 * cancellation handlers, suspends in join, attaches child jobs, reports whether it is active or
 * cancelled and the reason, and can be cancelled or started explicitly.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface FutureHolder extends CoroutineContext.Element {
    DisposableHandle invokeOnCompletion(Function1 handler);

    Object join(Continuation continuation);

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cancellationException);

    DisposableHandle attachHandler(boolean onCancelling, boolean invokeImmediately, ActionHandler actionHandler);

    boolean start();
}
