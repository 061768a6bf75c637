/*
 * Acts as the resume frame for Flow3.emit. It stores the result, sets the sign bit of label, and
 * calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation3 extends Continuation2 {
    public final Flow3 flow;
    public Object result;
    public int label;

    public EmitContinuation3(Flow3 flow3, Continuation continuation) {
        super(continuation);
        this.flow = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
