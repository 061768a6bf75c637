/*
 * Continuation frame for a suspending TimeoutUtils.withTimeout call: resuming stores the value in
 * result, sets the sign bit of label while keeping its lower bits, and calls withTimeout again
 * with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendingContinuationState extends Continuation2 {
    public Function2 function;
    public int label;
    public ContinuationRef owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimeoutUtils.withTimeout(0L, null, this);
    }

    public SuspendingContinuationState(CoroutineContinuation continuation) {
        super(continuation);
    }
}
