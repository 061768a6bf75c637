/*
 * Continuation for a suspended flow call. invokeSuspend stores the result and sets the sign bit of
 * label, then re-enters FlowOperations.resume with only this continuation supplied.
 */
package unnamed;

public final class ResumeContinuation extends SuspendContinuation {
    public Object result;
    public int label;

    public ResumeContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.resume(null, null, null, null, this);
    }
}
