/*
 * Holds the resume state for a suspended call into CollectorWrapper.emit.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation3 {
    public CollectorWrapper flowRef;
    public Object savedState;
    public Object result;
    public final CollectorWrapper flow;
    public int label;

    public FlowCollectContinuation(CollectorWrapper collectorWrapper, Continuation2 continuation2) {
        super(continuation2);
        this.flow = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters emit with this
        // continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
