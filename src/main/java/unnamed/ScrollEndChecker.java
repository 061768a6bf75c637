package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollEndChecker extends AbstractFunctionWithArity implements Function2 {

    public final List items;
    public final Function0 onScrolledToEnd;
    public final State visibleIndex;

    public ScrollEndChecker(List list, Function0 function0, State state, Continuation2 continuation2) {
        super(2, continuation2);
        this.items = list;
        this.onScrolledToEnd = function0;
        this.visibleIndex = state;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 continuation2) {
        return new ScrollEndChecker(this.items, this.onScrolledToEnd, this.visibleIndex, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScrollEndChecker checker = (ScrollEndChecker) create((EffectScope) p1, (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        checker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        // With an empty list there is no last index, so the callback is never fired.
        if (!this.items.isEmpty()) {
            int lastIndex = CollectionUtils.lastIndex(this.items);
            // Fires once the visible index is within ten items of the last one.
            if (lastIndex - ((Number) this.visibleIndex.getValue()).intValue() <= 10) {
                this.onScrolledToEnd.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
