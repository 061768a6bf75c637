/*
 * Coroutine step that takes a new list of frame categories, writes it into the home view model's
 * ui state, and loads a category if nothing is selected yet. invoke builds a fresh instance
 * through create that holds the list, then runs invokeSuspend at once. The selection prefers the
 * item whose id matches the saved-state "id" and otherwise takes the first item.
 */
package unnamed;

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HomeGrid1SelectionCollector extends AbstractFunctionWithArity implements Function2 {
    /**
     * Set by create for this call and read by invokeSuspend.
     */
    public Object items;
    public final HomeGrid1ViewModel viewModel;

    public HomeGrid1SelectionCollector(HomeGrid1ViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A new instance carries the list, so the items field of this instance is not overwritten.
        HomeGrid1SelectionCollector collector = (HomeGrid1SelectionCollector) create((List) arg1, (Continuation2) arg2);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object items, Continuation2 continuation) {
        HomeGrid1SelectionCollector collector = new HomeGrid1SelectionCollector(this.viewModel, continuation);
        collector.items = items;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure.
        ResultChecks.throwOnFailure(result);
        List items = (List) this.items;
        HomeGrid1ViewModel viewModel = this.viewModel;
        StateFlowHolder uiState = viewModel.uiState;
        // The update copies the current HomeGrid1State with the new list and repeats compareAndSet
        // until no other writer changed the state in between.
        Object state;
        // Retry until the new item list is stored atomically.
        while (!uiState.compareAndSet(state = uiState.getValue(),
                HomeGrid1State.copy((HomeGrid1State) state, items, null, null, null, null, null, false, null, null, false, 8190))) {}
        // Selection runs only when nothing is selected after the update and the list is not empty;
        // an empty list leaves the selection unset.
        if (((HomeGrid1State) viewModel.uiState.getValue()).selectedItem == null && !((Collection) items).isEmpty()) {
            // The id comes from the saved state and may be missing, in which case the first item
            // is loaded.
            Long id = (Long) viewModel.savedStateHandle.get("id");
            if (id != null) {
                Iterator iterator = ((Iterable) items).iterator();
                Object candidate;
                // Linear search for the first item whose id equals the saved id, with candidate
                // set to null at the end of the list. Example: ids 3 and 7 with saved id 7 load
                // item 7, and saved id 9 loads item 3.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((FrameCategoryEntity) candidate).id != id.longValue());
                FrameCategoryEntity frame = (FrameCategoryEntity) candidate;
                if (frame != null) {
                    HomeGrid1ViewModel.loadCategory(viewModel, frame);
                } else {
                    // No match falls back to the first item, as a missing id does.
                    HomeGrid1ViewModel.loadCategory(viewModel, (FrameCategoryEntity) ListUtils.first(items));
                }
            } else {
                HomeGrid1ViewModel.loadCategory(viewModel, (FrameCategoryEntity) ListUtils.first(items));
            }
        }
        return UnitValue.INSTANCE;
    }
}
