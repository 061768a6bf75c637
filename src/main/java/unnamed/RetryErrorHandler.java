/*
 * A three-argument suspend lambda. invoke builds a fresh instance bound to its third argument as
 * continuation, runs that instance's body once with the Unit value and returns false. The body
 * rethrows a failed result and otherwise yields false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RetryErrorHandler
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public RetryErrorHandler(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The value from invokeSuspend is discarded; only an exception it throws escapes.
        new RetryErrorHandler(3, (Continuation)object3).invokeSuspend(UnitValue.INSTANCE);
        return false;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        return false;
    }
}
