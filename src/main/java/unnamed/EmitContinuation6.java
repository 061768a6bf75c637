/*
 * Resumption object for CollectorWrapper.emit: invokeSuspend saves the resumed value, sets the
 * sign bit of label and calls emit again with itself to continue.
 */
package unnamed;

public final class EmitContinuation6 extends Continuation3 {

    public Object result;

    public int label;

    public final CollectorWrapper collector;

    public EmitContinuation6(CollectorWrapper collectorWrapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
