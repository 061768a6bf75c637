/*
 * Runs a two-argument suspend block once with a receiver, as a hand-written coroutine step driven
 * by label. Label 0 starts the block, label 1 accepts the block's resumed result, and any later
 * resume throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendBlockRunner extends RestrictedCoroutineStep {
    public final Function2 block;
    public int label;
    public final Continuation2 receiver;

    public SuspendBlockRunner(Continuation2 completion, Continuation2 receiverContinuation, Function2 function2) {
        super(completion);
        this.block = function2;
        this.receiver = receiverContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("This coroutine had already completed");
            }
            // Second entry: the block had suspended and now resumes. Its result is returned after
            // the failure check.
            this.label = 2;
            ResultChecks.checkResult(obj);
            return obj;
        }
        this.label = 1;
        ResultChecks.checkResult(obj);
        Function2 function2 = this.block;
        ArityChecks.checkArity(2, function2);
        // Passes this step as the block's continuation, so if the block suspends, its result comes
        // back through invokeSuspend with label 1.
        return function2.invoke(this.receiver, this);
    }
}
