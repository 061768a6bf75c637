/*
 * A coroutine body that checks the export UI state and, when it holds an error, shows the error's
 * message as a toast and finishes the activity; with no error it does nothing. invoke builds a
 * fresh copy through create and runs it at once.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.State;

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DynamicFrameErrorFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DynamicFrameWorkActivity activity;
    public final State state;

    public DynamicFrameErrorFinisher(DynamicFrameWorkActivity dynamicFrameWorkActivity, State state, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.activity = dynamicFrameWorkActivity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DynamicFrameErrorFinisher(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DynamicFrameErrorFinisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value it resumes with is a failed Result.
        ResultKt.throwOnFailure(obj);
        if (((ExportUiState) this.state.getValue()).error == null) {
            return Unit.INSTANCE;
        }
        // The state is read a second time here; if the error is gone by then, String.valueOf turns
        // the null message into the text "null", which is what the toast shows.
        Throwable error = ((ExportUiState) this.state.getValue()).error;
        Activity activity = this.activity;
        ToastUtils.show(activity, String.valueOf(error != null ? error.getMessage() : null));
        activity.finish();
        return Unit.INSTANCE;
    }
}
