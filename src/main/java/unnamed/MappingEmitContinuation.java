/*
 * Continuation for a suspended MappingCollector.emit. Each resume records the result, sets the
 * sign bit of label and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MappingEmitContinuation extends Continuation3 {
    public final MappingCollector flow;
    public int label;
    public Object result;

    public MappingEmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Because this same object is passed to emit, emit sees the label and result saved here
        // when it resumes.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
