/*
 * A flow stage whose subclass produces values in collectValues, with context handling around it.
 * collect combines this flow's context with the caller's. If the result equals the caller's
 * context, it calls collectValues directly. If only non-dispatcher elements differ, it runs
 * collectValues in the combined context through Emitter.runInContext. In every other case it falls
 * back to the superclass. emit pushes one incoming value through collectValues by way of a
 * FlowEmitter.
 */
package unnamed;

public abstract class ContextualFlow extends AbstractFlow {
    public final Collector2 transform;

    public abstract Object collectValues(FlowCollector flowCollector, Continuation2 continuation);

    public ContextualFlow(Collector2 collector2, CoroutineContext coroutineContext, int n, int n2) {
        super(coroutineContext, n, n2);
        this.transform = collector2;
    }

    @Override
    public final Object emit(FlowValue flowValue, Continuation2 continuation) {
        CoroutineSingletons coroutineSingletons;
        Object collectValues = this.collectValues(new FlowEmitter(flowValue), continuation);
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension marker is passed back unchanged so the caller suspends; any other
        // completion becomes UnitValue.INSTANCE.
        return collectValues == coroutineSingletons ? collectValues : UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.transform + " -> " + super.toString();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The context shortcuts are tried only when capacity is -3; any other capacity goes
        // straight to the superclass collect.
        if (this.capacity == -3) {
            CoroutineContext coroutineContext;
            CoroutineContext mContext = continuation.getContext();
            Boolean false_ = Boolean.FALSE;
            FoldFunction foldFunction = new FoldFunction(2);
            CoroutineContext ownContext = this.context;
            // The fold with FoldFunction(2) decides whether the contexts are joined through
            // mergeContexts or by a plain plus.
            if (((Boolean) ownContext.fold(false_, foldFunction)).booleanValue()) {
                coroutineContext = CoroutineContexts.mergeContexts(mContext, ownContext, false);
            } else {
                coroutineContext = mContext.plus(ownContext);
            }
            if (ObjectsUtil.areEqual(coroutineContext, mContext)) {
                Object object2 = this.collectValues(flowCollector, continuation);
                return object2 == suspended ? object2 : UnitValue.INSTANCE;
            }
            DispatcherKey key = DispatcherKey.KEY;
            // Equal dispatcher elements mean no thread switch is needed, so collection can run
            // inline in the combined context.
            if (ObjectsUtil.areEqual(coroutineContext.get(key), mContext.get(key))) {
                CoroutineContext coroutineContext2 = continuation.getContext();
                // A collector that is neither a FlowEmitter nor an AbstractSafeCollector is
                // wrapped together with the caller's context before values reach it.
                FlowCollector wrapper = !(flowCollector instanceof FlowEmitter) && !(flowCollector instanceof AbstractSafeCollector) ? new CollectorWrapper(flowCollector, coroutineContext2) : flowCollector;
                FlowCollectLambda flowCollectLambda = new FlowCollectLambda(this, null);
                Object coroutineScope = Emitter.runInContext(coroutineContext, wrapper, coroutineContext.fold(0, ThreadContextUtils.COUNT_ELEMENTS), flowCollectLambda, continuation);
                return coroutineScope == suspended ? coroutineScope : UnitValue.INSTANCE;
            }
        }
        Object object3 = super.collect(flowCollector, continuation);
        return object3 == suspended ? object3 : UnitValue.INSTANCE;
    }
}
