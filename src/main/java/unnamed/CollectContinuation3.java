/*
 * Holds the suspended state of one collect call on sourceFlow, so that call can resume where it
 * stopped.
 */
package unnamed;

public final class CollectContinuation3 extends Continuation3 {
    public int label;
    public Object lastValue;
    public MutableStateFlow stateFlow;
    public StateFlowSlot slot;
    public FlowCollector collector;
    public Object result;
    public FutureHolder owner;
    public final MutableStateFlow sourceFlow;

    public CollectContinuation3(MutableStateFlow mutableStateFlow, Continuation continuation) {
        super(continuation);
        this.sourceFlow = mutableStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label, then re-enters collect with this continuation and no
        // collector, and reports suspension to its caller.
        this.label |= 0x80000000;
        this.sourceFlow.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
