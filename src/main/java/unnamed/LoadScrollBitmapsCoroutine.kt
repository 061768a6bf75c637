/*
 * Decodes the placeholder images at the given size and appends one ScrollPageItem for each decoded
 * bitmap to the view model's page state. Any exception is published to its error state instead.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.LoadScrollBitmapsCoroutine(
    scrollWorkViewModel: ScrollWorkViewModel,
    placeholderImages: List<Uri>,
    size: Size
) {
    try {
        val application = scrollWorkViewModel.application
        val loadBitmaps = CoilBitmapLoader.loadBitmapsWithSizes(application, placeholderImages, size)
        // mapIndexedNotNull drops failed loads while index still counts the input, so each item
        // keeps its own URI; if the second of three loads is null, two items are added, with URIs
        // 0 and 2.
        val im = loadBitmaps.mapIndexedNotNull { index: Int, bitmap: Bitmap? ->
             bitmap?.let { image ->
                 ScrollPageItem(
                     image,
                     image,
                     createPlaceholderImage(UriImageSource(placeholderImages[index].toString())),
                     null,
                     1.0F
                 )
             }
        }
        scrollWorkViewModel.stateFlow.update {
            (it as ScrollPageState).copy(items = it.items + im)
        }
    } catch (cause: Exception) {
        // If the scope was cancelled this rethrows, so a cancellation is not reported as an error.
        coroutineContext.ensureActive()
        scrollWorkViewModel.errorState.update { cause }
    }
}
