package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope

/** The view model's filter job for the image [item] at [scrollValue] intensity (see [scrollWorkBitmap]). */
class ScrollWorkBitmapContinuation(
    private val viewModel: ScrollWorkViewModel,
    private val item: ImageSource2,
    private val scrollValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollWorkBitmap(item, scrollValue)
    }
}

suspend fun ScrollWorkViewModel.scrollWorkBitmap(
    item: ImageSource2,
    scrollValue: Float
) {
    // Items are matched by identity, not equality; a missing item or one without a filter
    // does nothing.
    val frameItem = (stateFlow.value as ScrollPageState).items.find {
        it.image.container === item
    } ?: return
    val scrollItem = frameItem.filter ?: return
    val bitmap = ScrollBitmaps.render(
        frameItem.originalBitmap,
        application,
        scrollItem,
        scrollValue
    )
    mapItems(item) {
        (it as ScrollPageItem).copy(bitmap = bitmap)
    }
    // After rendering, the latest progress is re-read; if it moved during rendering, another
    // update is started for the new value.
    loadJob = null
    val progress = (stateFlow.value as ScrollPageState).items.find {
        it.image.container === item
    }?.progress
    if (progress != null && progress != scrollValue) {
        updateProgress(item, progress)
    }
}
