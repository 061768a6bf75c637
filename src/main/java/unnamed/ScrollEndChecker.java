/*
 * Coroutine body that checks once whether the visible index is within ten of the list's last index
 * and, if so, calls onScrolledToEnd. It does not loop or suspend, so each new run performs one
 * check. create copies the three captured values, and invoke runs the body immediately.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollEndChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final Function0 onScrolledToEnd;
    public final State visibleIndex;

    /**
     * The list, the end callback and the visible-index state are captured once and passed
     * unchanged to each instance made by create.
     */
    public ScrollEndChecker(List list, Function0 function0, State state, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.onScrolledToEnd = function0;
        this.visibleIndex = state;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation2) {
        // The incoming result value is ignored; only the continuation is new.
        return new ScrollEndChecker(this.items, this.onScrolledToEnd, this.visibleIndex, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScrollEndChecker checker = (ScrollEndChecker) create((CoroutineScope) p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        checker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // An empty list never fires, which also avoids working with a last index of -1.
        if (!this.items.isEmpty()) {
            int lastIndex = CollectionsKt.getLastIndex(this.items);
            // Fires once the visible index is within ten items of the last one.
            if (lastIndex - ((Number) this.visibleIndex.getValue()).intValue() <= 10) {
                this.onScrolledToEnd.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
