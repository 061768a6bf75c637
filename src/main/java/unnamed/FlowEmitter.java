/*
 * Collector that forwards each emitted value to the select delegate of its source, which must be a
 * DeferredAdapter.
 */
package unnamed;

public final class FlowEmitter implements FlowCollector {
    public final FlowValue source;

    public FlowEmitter(FlowValue source) {
        this.source = source;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        FlowValue source = this.source;
        DeferredAdapter adapter = (DeferredAdapter) source;
        Object result = adapter.delegate.resumeSelect(continuation, value);
        // A suspension marker is passed up unchanged, and any other result becomes
        // UnitValue.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
