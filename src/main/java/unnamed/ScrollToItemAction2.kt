package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.dornenex.breadcollage.data.datas.FrameCategoryData

class ScrollToItemAction2(
    private val itemId: Long?,
    private val items: List<FrameCategoryData>,
    private val listState: LazyListState,
    private val onScrolled: Callback6
) {

    /**
     * Does nothing when itemId is null; otherwise scrolls to the matching category and then
     * reports completion.
     */
    suspend operator fun invoke() {
        val categoryId = itemId ?: return
        // indexOfFirst yields -1 when no category matches, in which case no scroll is made.
        val index = items.indexOfFirst { it.categoryId == categoryId }
        if (index >= 0) listState.scrollToItem(index)
        onScrolled.invoke()
    }
}
