/*
 * Continuation for a suspended MappingCollector.emit: on resume it stores the result, sets the
 * sign bit of label, and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation3 {

    public Object result;

    public int label;

    public final MappingCollector collector;

    public FlowContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
