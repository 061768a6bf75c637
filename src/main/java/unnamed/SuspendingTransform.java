/*
 * A flow that applies a suspending three-argument transform to an upstream flow under a given
 * coroutine context, buffer capacity and overflow setting.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SuspendingTransform extends ContextualFlow {
    public final SuspendTransformLambda transform2;

    public SuspendingTransform(Function3 function3, Flow flow, CoroutineContext coroutineContext, int capacity, int overflow) {
        super(flow, coroutineContext, capacity, overflow);
        this.transform2 = (SuspendTransformLambda) function3;
    }

    @Override
    public final AbstractFlow copyWith(CoroutineContext coroutineContext, int capacity, int overflow) {
        // this.transform is the upstream flow held by the superclass, so the copy keeps the same
        // source and transform and changes only context and buffering.
        return new SuspendingTransform((Function3) this.transform2, this.transform, coroutineContext, capacity, overflow);
    }

    @Override
    public final Object collectValues(FlowCollector flowCollector, Continuation continuation) {
        Object result = ScopeUtils.withNewScope(new CollectWorkContinuation(this, flowCollector, null), continuation);
        // The suspension marker is passed back so the caller suspends; any completed result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
