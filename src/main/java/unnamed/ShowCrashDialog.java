/*
 * Coroutine body that reports a frame error to the user and then runs the frame's callback.
 * invokeSuspend shows a toast built from the error, then invokes state.callback.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowCrashDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final FrameState state;

    public ShowCrashDialog(Context context, FrameState frameState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = frameState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each run gets a fresh instance carrying the same context
        // and state.
        return new ShowCrashDialog(
                this.context, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCrashDialog) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any UI work is done.
        ResultKt.throwOnFailure(obj);
        FrameState frameState = this.state;
        // The message is resolved from the error through the context before the toast is shown,
        // and the callback runs only after the toast call returns.
        ToastUtils.show(
                this.context,
                ErrorMessages.getMessage(this.context, frameState.error));
        frameState.callback.invoke();
        return UnitValue.INSTANCE;
    }
}
