/*
 * Wraps a pending continuation so that resuming it also records an owner on a Collector, written
 * through Collector.OWNER_UPDATER. Most calls pass straight through to the wrapped continuation.
 * The resume paths cast their value to UnitValue, and two of them attach a cancellation callback
 * built from the collector and this wrapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CancellableContinuationWrapper implements CancellableResumable, SegmentWaiter {
    public final Collector collector;
    public final PendingContinuation continuation;
    /**
     * The owner written into the collector when this waiter is resumed.
     */
    public final Object value;

    public CancellableContinuationWrapper(Collector fVar, PendingContinuation jVar, Object obj) {
        this.collector = fVar;
        this.continuation = jVar;
        this.value = obj;
    }

    @Override
    public final void resumeFrom(WaitSegment rVar, int i) {
        this.continuation.resumeFrom(rVar, i);
    }

    @Override
    public final ClosedSymbol tryResumeWithValue(Object obj, Function3 kf) {
        UnitValue unit = (UnitValue) obj;
        Collector fVar;
        FlowCollector2 onCancellation = new FlowCollector2(1, fVar = this.collector, this);
        ClosedSymbol tryResume = this.continuation.tryResumeWithValue(unit, onCancellation);
        if (tryResume != null) {
            Collector.OWNER_UPDATER.set(fVar, this.value);
        }
        return tryResume;
    }

    @Override
    public final void invokeOnCancellation(Function1 stVar) {
        this.continuation.invokeOnCancellation(stVar);
    }

    @Override
    public final void resumeWithCallback(Object value, Function1 onCancellation) {
        UnitValue unit = (UnitValue) value;
        this.continuation.resumeWithCallback(unit, onCancellation);
    }

    @Override
    public final boolean cancelWithCause(Throwable th) {
        return this.continuation.cancelWithCause(th);
    }

    @Override
    public TaskContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final void resumeUndispatchedWith(Object value, Function3 onUnconfinedCancellation) {
        UnitValue obj2 = UnitValue.INSTANCE;
        AtomicReferenceFieldUpdater ownerUpdater = Collector.OWNER_UPDATER;
        Object owner = this.value;
        Collector fVar = this.collector;
        ownerUpdater.set(fVar, owner);
        ActionDispatcher fVar2 = new ActionDispatcher(19, fVar, this);
        this.continuation.resumeWithCallback(obj2, fVar2);
    }

    @Override
    public final void completeWith(Object value) {
        this.continuation.completeWith(value);
    }

    @Override
    public final void resumeWith(Object value) {
        this.continuation.resumeWith(value);
    }
}
