/*
 * Coroutine body run once for each emitted list of filter categories. It writes the list into the
 * view model's screen state with a compare-and-set retry loop. Then, if no item job is running and
 * the list is non-empty, it picks the selected category, or the first one when none is selected,
 * and loads its filters. invoke builds a fresh instance for each list through create and runs the
 * body at once.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FrameWorkFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the emitted value and cast to a List in invokeSuspend.
     */
    public Object items;
    public final FrameWorkFilterViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List items = (List) this.items;
        FrameWorkFilterViewModel viewModel = this.viewModel;

        Object raw;
        CategoryScreenState updated;
        // Reads the current state, copies it with the new items and retries while another writer
        // changed the state in between, so that writer's fields are kept.
        do {
            raw = viewModel.mutableState.getValue();
            CategoryScreenState currentState = (CategoryScreenState) raw;
            updated = CategoryScreenState.copy(currentState, items, null, null, null, null, null, null, null, 8190);
        } while (!viewModel.mutableState.compareAndSet(raw, updated));

        // Filters are loaded only when no item job exists, so an emission while a job is set only
        // updates the items.
        if (viewModel.itemJob == null && !items.isEmpty()) {
            Object stateObj = viewModel.mutableState.getValue();
            if (stateObj == null) {
                throw new IllegalStateException("Required value was null.");
            }
            CategoryScreenState screenState = (CategoryScreenState) stateObj;
            // Example: selected id 5 with items 3 and 5 loads item 5; a null selection falls back
            // to the first item, id 3.
            Long targetId = screenState.selectedCategoryId;
            if (targetId == null) {
                FilterCategoryItem first = (FilterCategoryItem) CollectionsKt.firstOrNull(items);
                targetId = first != null ? Long.valueOf(first.id) : null;
            }
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // If the target id is absent from the new list, the loop reaches its end and
                    // this exception leaves invokeSuspend.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next = iterator.next();
                FilterCategoryItem categoryItem = (FilterCategoryItem) next;
                long id = categoryItem.id;
                if (targetId != null && id == targetId.longValue()) {
                    FrameWorkFilterViewModel.loadFilters(viewModel, categoryItem);
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }

    public FrameWorkFilterCollector(FrameWorkFilterViewModel fragment, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = fragment;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        FrameWorkFilterCollector collector = new FrameWorkFilterCollector(this.viewModel, continuation);
        collector.items = result;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body has no suspension point, so invoke runs it to completion and returns Unit.
        FrameWorkFilterCollector collector = (FrameWorkFilterCollector) create((List) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }
}
