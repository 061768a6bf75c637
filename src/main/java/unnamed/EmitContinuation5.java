/*
 * Continuation that resumes a suspended emit on its flow: invokeSuspend stores the result and
 * calls flow.emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation5 extends Continuation3 {
    public final Flow3 flow;
    public int label;
    public Object result;

    public EmitContinuation5(Flow3 flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume. emit receives this same object, so the
        // label and result saved on it carry over.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
