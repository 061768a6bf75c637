/*
 * Holds the suspended state of SuspendBlockRunner.run, keeping the block, the last result and a
 * state label between resumptions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendContinuation2 extends Continuation2 {
    public Function0 block;

    public Object result;

    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendBlockRunner.run(null, null, this);
    }
}
