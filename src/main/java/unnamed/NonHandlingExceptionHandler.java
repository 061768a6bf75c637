/*
 * Parent-cancellation link bound to the given FutureHolder job. It differs from its base only in
 * returning a fixed false from handleException.
 */
package unnamed;

/**
 * 从不处理子任务的异常。
 */
public final class NonHandlingExceptionHandler extends ParentCancellationLink {

    public NonHandlingExceptionHandler(FutureHolder job) {
        super(job);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        return false;
    }

}
