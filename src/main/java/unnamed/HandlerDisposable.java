/*
 * Dispose removes this task's pending posts from the host's handler, so a post that has not run
 * yet never runs.
 */
package unnamed;

public final class HandlerDisposable implements Disposable3 {
    public final HandlerHost view;
    public final PostedTask task;

    public HandlerDisposable(HandlerHost handler, PostedTask runnable) {
        this.view = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.view.handler.removeCallbacks(this.task);
    }
}
