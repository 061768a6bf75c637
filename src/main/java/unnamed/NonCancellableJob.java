package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * A job that is always active. Cancel is ignored, and handlers get an empty handle and never run.
 */
public final class NonCancellableJob extends AbstractCoroutineContextElement implements FutureHolder {

    public static final NonCancellableJob INSTANCE = new NonCancellableJob(DefaultHelper.JOB_KEY);

    @Override
    public final CancellationException getCancellationException() {
        // There is never a cancellation to report, so asking for one throws.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final Disposable3 invokeOnCompletion(Function1 function1) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation2 continuation) {
        // Join would never complete, so it throws instead of suspending forever.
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
    public final Disposable3 attachHandler(boolean z, boolean z2, ActionHandler handler) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(Config key) {
        super(key);
    }
}
