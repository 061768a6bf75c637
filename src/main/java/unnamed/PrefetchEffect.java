/*
 * A two-argument suspend lambda, run as a Compose effect, that calls onNearEnd when a non-empty
 * list's last index is at most 10 beyond the last visible index read from a State. invoke creates
 * a fresh instance through create and runs its body at once without suspending.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrefetchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Function0 onNearEnd;
    /**
     * Expected to hold a Number; its intValue is compared with the list's last index.
     */
    public final State lastVisibleIndex;

    public PrefetchEffect(List list, Function0 function0, State state, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.onNearEnd = function0;
        this.lastVisibleIndex = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured list, callback and state into a new instance tied to the given
        // continuation.
        return new PrefetchEffect(this.items, this.onNearEnd, this.lastVisibleIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefetchEffect prefetchEffect = (PrefetchEffect) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Runs the body synchronously. Its result is ignored and Unit is returned.
        prefetchEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        // Requests more items once the visible position is within 10 of the end
        if (!((Collection) list).isEmpty() && CollectionsKt.getLastIndex(list) - ((Number) this.lastVisibleIndex.getValue()).intValue() <= 10) {
            this.onNearEnd.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
