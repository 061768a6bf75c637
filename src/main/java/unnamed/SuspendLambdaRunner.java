/*
 * Continuation that runs a two-argument suspend block once. label 0 means not started, 1 means
 * waiting on the block, and 2 means finished.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendLambdaRunner extends Continuation2 {

    public final Continuation completion;

    public final Function2 block;

    public int label;

    public SuspendLambdaRunner(Continuation continuation, CoroutineContext coroutineContext,
                               Function2 function2,
            Continuation continuation2) {
        super(coroutineContext, continuation);
        this.block = function2;
        this.completion = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The first resume calls the block with the stored completion argument and this
        // continuation, and returns what the block returns. A second resume returns the result it
        // is given, and any later resume throws IllegalStateException.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            Function2 function2 = this.block;
            TypeChecks.checkFunctionArity(2, function2);
            return function2.invoke(this.completion, this);
        }
        if (i != 1) {
            throw new IllegalStateException("This coroutine had already completed");
        }
        this.label = 2;
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
