/*
 * Coroutine body that calls onNearEnd once when the list is non-empty and the number held in
 * countState is within 10 of the list's last index. It reads the list and state exactly once per
 * run, and an empty list never triggers the callback.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NearEndLoadTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onNearEnd;
    public final State countState;
    public final List items;

    public NearEndLoadTrigger(List list, Function0 function0, State state, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.onNearEnd = function0;
        this.countState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NearEndLoadTrigger(this.items, this.onNearEnd, this.countState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NearEndLoadTrigger trigger = (NearEndLoadTrigger) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        trigger.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<Object> items = this.items;
        if (!((Collection) items).isEmpty()) {
            // Worked example with 50 items (last index 49): a count of 39 gives 49 − 39 = 10 ≤ 10
            // and fires, while 38 gives 11 and does nothing. A count past the last index gives a
            // negative gap, which also fires.
            if ((CollectionsKt.getLastIndex(items) - ((Number) this.countState.getValue()).intValue()) <= 10) {
                this.onNearEnd.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
