/*
 * Adapts a coroutine dispatcher to the Executor interface. Each runnable is handed to the
 * dispatcher when AlphaUtils reports that a dispatch is needed for the shared context; otherwise
 * it runs on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DirectExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DirectExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineContexts2 context = CoroutineContexts2.INSTANCE;
        CoroutineDispatcher dispatcher = this.dispatcher;
        if (AlphaUtils.isDispatchNeeded(dispatcher, context)) {
            AlphaUtils.dispatchSafely(dispatcher, context, runnable);
        } else {
            // When run inline, the runnable finishes before execute returns.
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return dispatcher.toString();
    }
}
