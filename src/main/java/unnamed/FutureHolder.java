package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface FutureHolder extends KeyHolder {
    Disposable3 invokeOnCompletion(Function1 handler);

    Object join(Continuation3 continuation);

    ChildHandle attachChild(Job3 child);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    void cancel(CancellationException cancellationException);

    Disposable3 attachHandler(boolean onCancelling, boolean invokeImmediately, ActionHandler actionHandler);

    boolean start();
}
