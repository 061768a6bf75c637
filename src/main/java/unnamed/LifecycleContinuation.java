/*
 * Holds the suspended state of LifecycleRunner.run: the lifecycle, the observer handle, the last
 * result and a state label kept between resumptions.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleContinuation extends Continuation2 {
    public Lifecycle lifecycle;
    public LifecycleObserverHandle observer;
    public Object result;
    public int label;

    public LifecycleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this call as a resumption, then re-enters run with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return LifecycleRunner.run(null, this);
    }
}
