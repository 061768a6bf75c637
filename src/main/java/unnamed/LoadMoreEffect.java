/*
 * Coroutine body that asks for more items when the list is scrolled near its end. invokeSuspend
 * compares the last index of items with lastVisibleIndex and calls onLoadMore once per run if the
 * gap is at most 10; it never suspends. create copies the captured values into a fresh instance
 * for each new continuation, and invoke runs that copy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadMoreEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final Function0 onLoadMore;

    public final State lastVisibleIndex;

    public LoadMoreEffect(List list, Function0 function0, State state, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.onLoadMore = function0;
        this.lastVisibleIndex = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Function0 function0 = this.onLoadMore;
        State state = this.lastVisibleIndex;
        return new LoadMoreEffect(this.items, function0, state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMoreEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        // Example: 50 items give last index 49; a visible index of 39 leaves a gap of 10 and
        // loads, while 38 leaves 11 and does not. An empty list never loads.
        if (!list.isEmpty() && CollectionsKt.getLastIndex(list) - ((Number) this.lastVisibleIndex.getValue()).intValue() <= 10) {
            this.onLoadMore.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
