package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel

suspend fun ScrollWorkViewModel.scrollWorkBitmap(
    item: ScrollItemData,
    scrollValue: Float
) {
    // Items are matched by identity, not equality; a missing item or one without a scroll source
    // does nothing.
    val frameItem = stateFlow.value.items.find {
        it.frame.data === item
    } ?: return
    val scrollItem = frameItem.scrollSource ?: return
    val bitmap = ScrollBitmaps.render(
        frameItem.bitmap,
        context,
        ScrollBitmaps.segments(scrollItem.config, scrollValue)
    )
    updateItem(item) {
        it.copy(scrollBitmap = bitmap)
    }
    // After rendering, the latest progress is re-read; if it moved during rendering, another
    // update is started for the new value.
    scrollJob = null
    val progress = stateFlow.value.items.find {
        it.frame.data === item
    }?.progress
    if (progress != null && progress != scrollValue) {
        updateProgress(item, progress)
    }
}
