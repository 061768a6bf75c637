/*
 * A CompletableFuture that keeps its HttpCall, so that cancelling the future can also cancel the
 * call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The future a call adapter hands back for an enqueued call: it completes when the call's
 * callback fires, and cancelling it also cancels the call.
 */
public final class PendingFuture extends CompletableFuture<Object> {
    public final HttpCall call;

    public PendingFuture(HttpCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only cancel(true) reaches the call; cancel(false) cancels just the future.
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
