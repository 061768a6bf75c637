package unnamed;

import android.os.MessageQueue;

/**
 * Idle handler that runs the host callback every time the queue goes idle.
 */
public final class OnIdleInvoker implements MessageQueue.IdleHandler {
    public final IdleHost host;

    public OnIdleInvoker(IdleHost host) {
        this.host = host;
    }

    @Override
    public final boolean queueIdle() {
        this.host.callback.invoke();
        // Returning true keeps the handler registered for later idle periods.
        return true;
    }
}
