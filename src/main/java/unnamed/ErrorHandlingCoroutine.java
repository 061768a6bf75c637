package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ErrorHandlingCoroutine extends AbstractFunctionWithArity implements Function2 {
    public final Context context;
    public final ResultState errorState;
    public final ScreenState2 onRetry;

    public ErrorHandlingCoroutine(Context context, ResultState errorState, ScreenState2 onRetry, Continuation2 completion) {
        super(2, completion);
        this.context = context;
        this.errorState = errorState;
        this.onRetry = onRetry;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ErrorHandlingCoroutine(this.context, this.errorState, this.onRetry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance from create; the scope argument is not kept.
        ErrorHandlingCoroutine coroutine = (ErrorHandlingCoroutine) this.create((CoroutineScopeHandle) scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Assumes errorState is a Failure2; any other state throws ClassCastException here.
        Throwable exception = ((Failure2) this.errorState).error;
        ToastUtils.show(this.context, ErrorMessages.describe(this.context, exception));
        // The toast is shown first, then consumeSubmitResult on onRetry runs, both in this same
        // call.
        onRetry.consumeSubmitResult.invoke();
        return UnitValue.INSTANCE;
    }
}
