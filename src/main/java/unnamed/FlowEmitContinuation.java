/*
 * Holds the suspended state of a collector's emit call: on resume it stores the result, sets the
 * sign bit of label, and re-enters collector.emit with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends Continuation3 {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(final MappingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
