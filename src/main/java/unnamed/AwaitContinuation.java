/*
 * Resumes a suspended await: stores the resumed result, sets the label's sign bit, then re-enters
 * SuspendingCalls.await with itself.
 */
package unnamed;

public final class AwaitContinuation extends Continuation3 {
    public Object result;
    public int label;

    public AwaitContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingCalls.await(null, this);
    }
}
