/*
 * Collects the category list flow for the Grid1 screen. Each emission is written into the view
 * model's state flow. While no category is chosen yet, it also asks the view model to load one.
 */
package unnamed

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Stores each loaded category list in the Grid1 screen's state. If nothing is selected yet, it also
 * picks a category: the one the screen was opened for ("id"), else the first.
 */
class ObserveCategoriesJob(
    private val categoryList: FrameListState,
    private val viewModel: HomeGrid1ViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model holds the flow untyped; it only ever holds HomeGrid1State values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<HomeGrid1State>
        // Emissions are handled one at a time, in order; this suspends for as long as the flow
        // keeps emitting, until the calling scope is cancelled.
        categoryList.flow.collect { items ->
            @Suppress("UNCHECKED_CAST")
            val list = items as List<FrameCategoryEntity>
            // Mask 8190 replaces only the categories.
            state.update {
                HomeGrid1State.copy(it, list, null, null, null, null, null, false, null, null, false, 8190)
            }
            // Auto-selection runs only while nothing is selected, so later emissions never
            // override a choice.
            if (state.value.categoryId == null && list.isNotEmpty()) {
                val id = viewModel.savedStateHandle.get<Long>("id")
                // A saved id that matches no loaded category falls back to the first one: id 7
                // with loaded ids 3 and 5 loads category 3.
                val saved = if (id != null) list.firstOrNull { it.id == id } else null
                HomeGrid1ViewModel.loadCategory(viewModel, saved ?: list.first())
            }
        }
    }
}
