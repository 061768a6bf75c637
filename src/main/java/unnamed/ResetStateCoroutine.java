/*
 * Coroutine body that turns the Boolean state off. It does this only when dismissOnClick is false
 * and the state currently holds true. In every other case the state is left untouched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dismissOnClick;
    public final MutableState state;

    public ResetStateCoroutine(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.dismissOnClick = z;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new instance carries only the captured flag, the
        // state and the continuation.
        return new ResetStateCoroutine(dismissOnClick, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs it at once with Unit as the resumed value.
        return ((ResetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With dismissOnClick true, this body never changes the state.
        if (!dismissOnClick) {
            MutableState mutableState = state;
            // The state must hold a Boolean, or the cast throws. It is written only when it is
            // currently true.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return UnitValue.INSTANCE;
    }
}
