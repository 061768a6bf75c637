package unnamed;

/**
 * A coroutine scope whose reaction to a cancelled child depends on kind.
 */
public final class RetryPolicy extends ErrorHandler2 {
    public final int kind;

    public RetryPolicy(CoroutineContext coroutineContext, Continuation continuation, int kind) {
        super(coroutineContext, continuation);
        this.kind = kind;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        switch (this.kind) {
            case 0:
                // With kind 0, a RetryableException from a child is reported as handled, and any
                // other cause goes through cancelImpl. Any other kind returns false.
                return cause instanceof RetryableException ? true : cancelImpl(cause);
            default:
                return false;
        }
    }
}
