/*
 * A coroutine body that shows a toast with a readable message for the state's error and then calls
 * the state's close callback. invoke uses create to build a fresh instance bound to the given
 * continuation and runs it at once with the unit value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ErrorToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerState errorState;
    public final Context context;

    public ErrorToastContinuation(Context context, StickerState stickerState, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        errorState = stickerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastContinuation) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ErrorToastContinuation(context, errorState, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so neither the toast nor onClose
        // runs in that case.
        ResultKt.throwOnFailure(obj);
        ToastUtils.show(context, ErrorMessages.getMessage(context, (Throwable) errorState.error));
        errorState.onClose.invoke();
        return UnitValue.INSTANCE;
    }
}
