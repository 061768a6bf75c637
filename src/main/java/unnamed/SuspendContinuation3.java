/*
 * Continuation holding the saved flow, collector, result and label for a suspended collectFlow
 * call.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public FlowHandle flow;
    public CollectorHandle collector;
    public Object result;
    public int label;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume, then re-enters collectFlow with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectFlow(null, null, this);
    }
}
