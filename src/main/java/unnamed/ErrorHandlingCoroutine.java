/*
 * Coroutine body that shows a toast built from errorState's failure and then calls
 * onRetry.consumeSubmitResult. create copies the captured context, errorState and onRetry into a
 * fresh instance for each start, and invoke creates that instance and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorHandlingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Result errorState;
    public final ScreenState2 onRetry;

    public ErrorHandlingCoroutine(Context context, Result errorState, ScreenState2 onRetry, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.errorState = errorState;
        this.onRetry = onRetry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorHandlingCoroutine(this.context, this.errorState, this.onRetry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns Unit whatever invokeSuspend returns.
        ErrorHandlingCoroutine coroutine = (ErrorHandlingCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with a failure, that failure is rethrown before any toast is
        // shown.
        ResultKt.throwOnFailure(result);
        // errorState must be a Failure2. Any other Result type throws ClassCastException here.
        Throwable exception = ((Failure2) this.errorState).error;
        ToastUtils.show(this.context, ErrorMessages.getMessage(this.context, exception));
        // The submit result is consumed only after the toast has been shown.
        onRetry.consumeSubmitResult.invoke();
        return UnitValue.INSTANCE;
    }
}
