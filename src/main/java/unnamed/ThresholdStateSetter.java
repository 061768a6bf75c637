/*
 * Suspend lambda that receives a float and writes to a MutableState whether that float is below
 * 1.0; invoke builds a fresh instance through create that holds the float, then runs invokeSuspend
 * once without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThresholdStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the argument and read only in invokeSuspend.
     */
    public float progress;
    public final MutableState state;

    public ThresholdStateSetter(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        float value = ((Number) arg1).floatValue();
        Continuation continuation = (Continuation) arg2;
        ThresholdStateSetter setter = (ThresholdStateSetter) create(Float.valueOf(value), continuation);
        UnitValue unit = UnitValue.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThresholdStateSetter setter = new ThresholdStateSetter(this.state, continuation);
        setter.progress = ((Number) value).floatValue();
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Example: 0.5 stores true, while 1.0 and above store false; NaN also stores false because
        // any comparison with NaN is false.
        Boolean below = progress < 1.0F;
        this.state.setValue(below);
        return UnitValue.INSTANCE;
    }
}
