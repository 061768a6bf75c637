/*
 * Continuation for a suspended collect on a flow. It stores the resumed result, the collector and
 * saved state across suspension, and on each resume it re-enters collect, passing itself along.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public final CollectableFlow flow;
    public Object result;
    public ValueCollector collector;
    public Object savedState;
    public int label;

    public CollectContinuation(CollectableFlow flow, ContinuationRef uCont) {
        super(uCont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells collect() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
