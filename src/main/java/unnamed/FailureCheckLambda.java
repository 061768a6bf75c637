/*
 * Suspend body that rethrows a failed result through ResultKt.throwOnFailure, otherwise returning
 * it unchanged.
 */
package unnamed;

public final class FailureCheckLambda extends RestrictedSuspendLambda {

    public FailureCheckLambda(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
