/*
 * Resumption state for MappingCollector.emit. invokeSuspend records the resumed result, sets the
 * label's sign bit, and re-enters emit with a null value and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation2(MappingCollector mappingCollector,
                             final Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells emit that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
