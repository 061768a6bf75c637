package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that, on each run, calls the callback held in stateHolder with the current
 * boolean in flagState, without suspending.
 */
public final class StateObserverEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State stateHolder;
    public final MutableState flagState;

    public StateObserverEffect(State stateHolder, MutableState flagState, Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy carrying the same two states; the scope value is not
        // stored.
        return new StateObserverEffect(stateHolder, flagState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body straight through and returns Unit, since it never suspends.
        StateObserverEffect observer = (StateObserverEffect) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unused = UnitValue.INSTANCE;
        observer.invokeSuspend(unused);
        return unused;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both states are read when the body runs, not at creation, so the latest callback and
        // flag are used; a null flag would fail on unboxing.
        final Function1 stateValue = (Function1) stateHolder.getValue();
        final Boolean flagState = (Boolean) this.flagState.getValue();
        stateValue.invoke(flagState.booleanValue());
        return UnitValue.INSTANCE;
    }
}
