/*
 * Builds a flow from an iterable of collectors. Collecting it launches one child task per
 * collector, each forwarding into a single emitter wrapped around the downstream value, and
 * returns without waiting for them. copyWith rebuilds the same flow with a new context and buffer
 * settings, and produce runs it into a channel created from the configured capacity.
 */
package unnamed;

import java.util.Iterator;

public final class CollectingFlowTask extends AbstractFlow {
    public final Object flow;

    public CollectingFlowTask(Iterable iterable, TaskContext coroutineContext, int i, int i2) {
        super(coroutineContext, i, i2);
        this.flow = iterable;
    }

    @Override // unnamed.AbstractFlow
    public final Object collect(FlowValue flowValue, TaskContinuation continuation) {
        FlowEmitter flowEmitter = new FlowEmitter(flowValue);
        Iterator it = ((Iterable) this.flow).iterator();
        while (it.hasNext()) {
            // One launch per element; an empty iterable launches nothing, and collect still
            // returns Unit at once.
            CoroutineLauncher.launch(flowValue, null, null, new ForwardingCollectTask((Collector2) it.next(), flowEmitter, null), 3);
        }
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.AbstractFlow
    public final AbstractFlow copyWith(TaskContext context, int capacity, int onBufferOverflow) {
        return new CollectingFlowTask((Iterable) this.flow, context, capacity, onBufferOverflow);
    }

    @Override // unnamed.AbstractFlow
    public final ProducerChannel produce(TaskScope scope) {
        FlowProduceBlock store = new FlowProduceBlock(this, null);
        CoroutineStartMode start = CoroutineStartMode.DEFAULT;
        ChannelHolder channelHolder = ChannelFactory.create(this.capacity, 1, 4);
        TaskContext childContext = CoroutineContexts.newContext(scope, this.context);
        DeferredAdapter store2 = new DeferredAdapter(childContext, channelHolder);
        store2.start(start, store2, store);
        return store2;
    }
}
