/*
 * Feeds the scroll-backgrounds view model a paged list of colours. A Room flow over the
 * ScrollBackgroundColor table, grouped by FlowMapper with 12, goes to PagingHelper together with
 * refresh and load-more actions and a preference key. Every page list the pager emits is handed to
 * onBackgroundsChanged, and the call stays suspended for as long as that flow is collected.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun LoadScrollBackgroundsCoroutine(scrollWorkBackgroundsViewModel: ScrollWorkBackgroundsViewModel) {
    val repository = scrollWorkBackgroundsViewModel.params
    val coroutineScope = scrollWorkBackgroundsViewModel.viewModelScope
    val dao = repository.dao.value
    val colorsFlow = createFlow(dao.database, false, arrayOf("ScrollBackgroundColor")) { connection ->
        dao.readColors(connection)
    }
    val pager = PagingHelper.load(
        coroutineScope,
        repository.dispatcher,
        repository.preferences,
        "has_more_scroll_background_colors",
        { repository.refreshColors() },
        { repository.loadMoreColors() },
        FlowMapper(colorsFlow, 12).flowOn(repository.dispatcher)
    )
    // The panel's scroll to the end of the list asks for the next page (onAction).
    scrollWorkBackgroundsViewModel.nextPage = pager.loadState
    // collectLatest cancels an unfinished onBackgroundsChanged call as soon as a newer page list
    // arrives.
    pager.flow.collectLatest { scrollWorkBackgroundsViewModel.onBackgroundsChanged(it) }
}
