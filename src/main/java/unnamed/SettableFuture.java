package unnamed;

import java.util.Objects;

/**
 * Future completed by hand, either with a value or by following another future.
 */
public final class SettableFuture extends TrustedFutureBase {

    public final boolean set(Object v) {
        // Null is stored as the NULL marker so a null result differs from an unset slot; only the
        // first successful compare-and-set wins.
        Object valueToSet = (v == null) ? AbstractFutureBase.NULL : v;
        if (AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
            AbstractFutureBase.complete(this, false);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ObservableFuture future) {
        Objects.requireNonNull(future);
        Object localValue = this.value;
        if (localValue == null) {
            if (future.isDone()) {
                Object value = AbstractFutureBase.getFutureValue(future);
                if (AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, value)) {
                    AbstractFutureBase.complete(this, false);
                    return true;
                }
                return false;
            }
            // The listener is placed in the value slot, marking this future as bound to the other
            // one while that one is still running.
            SetFuture listener = new SetFuture(this, future);
            if (AbstractFutureBase.ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                    future.addListener(listener, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    // Registering the listener failed, so the failure becomes the result
                    Failure nodeFailure;
                    try {
                        nodeFailure = new Failure(t);
                    } catch (Exception | Error unused) {
                        nodeFailure = Failure.FALLBACK_INSTANCE;
                    }
                    // Replaces the listener only if it is still the value; true is returned
                    // anyway, since this future is now bound.
                    AbstractFutureBase.ATOMIC_HELPER.casValue(this, listener, nodeFailure);
                }
                return true;
            }
            localValue = this.value;
        }
        // A future that is already cancelled passes its cancellation, with the same interrupt
        // flag, to the given future.
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
