package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that stores into state whether the given progress is below 1.
 */
public final class ThresholdStateSetter extends AbstractFunctionWithArity implements Function2 {
    public float progress;
    public final MutableState state;

    public ThresholdStateSetter(MutableState state, Continuation2 continuation) {
        this.state = state;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        float value = ((Number) arg1).floatValue();
        Continuation2 continuation = (Continuation2) arg2;
        // Each call builds a fresh instance, so concurrent calls never share the progress field.
        ThresholdStateSetter setter = (ThresholdStateSetter) create(Float.valueOf(value), continuation);
        UnitValue unit = UnitValue.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ThresholdStateSetter setter = new ThresholdStateSetter(this.state, continuation);
        setter.progress = ((Number) value).floatValue();
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // For example, 0.5 stores true, while 1.0 or more stores false.
        Boolean below = progress < 1.0F;
        this.state.setValue(below);
        return UnitValue.INSTANCE;
    }
}
