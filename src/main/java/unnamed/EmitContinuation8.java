/*
 * Resumption frame for MappingCollector.emit. It saves the resumed result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends Continuation3 {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation8(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
