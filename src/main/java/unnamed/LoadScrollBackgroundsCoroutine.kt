package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.FlowUtil
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun LoadScrollBackgroundsCoroutine(scrollWorkBackgroundsViewModel: ScrollWorkBackgroundsViewModel) {
    val repository = scrollWorkBackgroundsViewModel.params
    val coroutineScope = scrollWorkBackgroundsViewModel.viewModelScope
    val dao = repository.dao.value
    // Room re-emits the color list whenever the ScrollBackgroundColor table changes. The false
    // argument keeps the read outside a transaction.
    val colorsFlow = FlowUtil.createFlow(dao.database, false, arrayOf("ScrollBackgroundColor")) { connection ->
        dao.readColors(connection)
    }
    val pager = createPager(
        coroutineScope,
        repository.dispatcher,
        repository.preferences,
        "has_more_scroll_background_colors",
        { repository.refreshColors() },
        { repository.loadMoreColors() },
        colorsFlow.map { colors -> colors.map { it.toModel() } }.flowOn(repository.dispatcher)
    )
    // collectLatest cancels a pending delivery when newer items arrive, so the view model only
    // sees the most recent list.
    pager.items.collectLatest { scrollWorkBackgroundsViewModel.onBackgroundsChanged(it) }
}
