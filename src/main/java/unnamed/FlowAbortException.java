/*
 * Cancellation that stops a flow early while carrying a result. It skips stack capture and leaves
 * an empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object result;

    public FlowAbortException(Object result) {
        super("Flow was aborted, no more elements needed");
        this.result = result;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
