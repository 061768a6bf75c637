package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException

/**
 * The picked sticker [item] as a source the editors place: its image is loaded first (so it is in
 * the image loader's cache when the editor's view draws it), and a sticker that cannot be loaded
 * gives the error instead. Cancellation is rethrown, not reported as a failure.
 */
suspend fun loadStickerSource(context: Context, item: GridItem): Result<ImageSource2> =
    try {
        CoilBitmapLoader.loadBitmap(context, item.stickerImageUrl)
        SuccessResult(UriImageSource(item.stickerImageUrl))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
