/*
 * A coroutine body that calls onLoadMore when the last visible index comes near the end of a
 * non-empty list. invoke builds a fresh copy bound to the given continuation through create and
 * runs its body at once with Unit. Each call therefore checks the current state a single time.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrefetchTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Object> items;
    public final Function0<Unit> onLoadMore;
    public final State<Integer> lastVisibleIndex;

    public PrefetchTrigger(List<Object> items, Function0<Unit> onLoadMore, State<Integer> lastVisibleIndex, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.onLoadMore = onLoadMore;
        this.lastVisibleIndex = lastVisibleIndex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the check runs.
        ResultKt.throwOnFailure(result);

        // Ask for more items once the last visible one is within 10 of the end of the list.
        if (!this.items.isEmpty() && CollectionsKt.getLastIndex(this.items) - ((Number) this.lastVisibleIndex.getValue()).intValue() <= 10) {
            // For example, 50 items give a last index of 49. A last visible index of 39 leaves a
            // gap of 10 and loads more; 38 leaves 11 and does not.
            this.onLoadMore.invoke();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrefetchTrigger(items, onLoadMore, lastVisibleIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PrefetchTrigger trigger = (PrefetchTrigger) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        trigger.invokeSuspend(unit);
        return unit;
    }
}
