/*
 * Suspend lambda that receives each new list and compares its size with the last size stored in
 * the shared SizeHolder. It runs onEmpty when the size drops from a positive count to zero, then
 * records the new size.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListSizeObserver extends AbstractFunctionWithArity implements Function2 {
    public Object items;
    public final SizeHolder state;
    public final EmptyListAction onEmpty;

    public ListSizeObserver(SizeHolder sizeHolder, EmptyListAction emptyListAction, Continuation continuation) {
        super(2, continuation);
        this.state = sizeHolder;
        this.onEmpty = emptyListAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance that carries the list. The SizeHolder and onEmpty are
        // shared, so the stored size is the only state kept from one call to the next.
        ListSizeObserver listSizeObserver = new ListSizeObserver(state, onEmpty, continuation);
        listSizeObserver.items = obj;
        return listSizeObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSizeObserver) create((List) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if this coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        int size = ((List) items).size();
        SizeHolder sizeHolder = state;
        // Fires only when a non-empty list becomes empty
        if (sizeHolder.size > 0 && size == 0) {
            onEmpty.invoke();
        }
        // The size is stored after the check, so the next call compares against it. For example,
        // sizes 3, 0, 0 fire onEmpty once, and sizes 0, 0 never fire it.
        sizeHolder.size = size;
        return UnitValue.INSTANCE;
    }
}
