package unnamed;

import android.app.Activity;

import androidx.compose.runtime.State;

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkActivity;

import kotlin.jvm.functions.Function2;

/**
 * Once run, shows the state's error message as a toast and finishes the activity. Does nothing
 * when the state holds no error.
 */
public final class DynamicFrameErrorFinisher extends SuspendBlock implements Function2 {
    public final DynamicFrameWorkActivity activity;
    public final State state;

    public DynamicFrameErrorFinisher(DynamicFrameWorkActivity dynamicFrameWorkActivity, State state, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = dynamicFrameWorkActivity;
        this.state = state;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new DynamicFrameErrorFinisher(this.activity, this.state, continuation);
    }

    /**
     * Builds a fresh copy through create and runs it at once, so every call starts from the
     * beginning.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DynamicFrameErrorFinisher) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure.
        Results.throwOnFailure(obj);
        if (((DynamicFrameState) this.state.getValue()).error == null) {
            return UnitValue.INSTANCE;
        }
        Throwable error = ((DynamicFrameState) this.state.getValue()).error;
        Activity activity = this.activity;
        // String.valueOf turns a null message into the text "null".
        ToastUtils.show(activity, String.valueOf(error != null ? error.getMessage() : null));
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
