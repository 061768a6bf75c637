/*
 * Turns a collage editor state into a saved image. The collage repository renders the photos into
 * a bitmap, and the media repository paints the stickers onto that same bitmap through a Canvas.
 * The bitmap is then written as a PNG. Errors come back as a Failure2 instead of being thrown;
 * only cancellation propagates.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes the collage editor's work to a file. */
class FileManager @Inject constructor(
    private val application: Application,
    private val collageRepository: CollageRepository,
    private val mediaRepository: MediaRepository,
) {

    /**
     * Renders [state] (its photos in their layout at its ratio, then its stickers on top),
     * [OUTPUT_WIDTH] pixels wide, and writes it as a PNG under the app's files/work folder.
     */
    suspend fun saveCollage(state: CollageState): Result<BitmapResult> = try {
        val bitmap = collageRepository.render(state.items, state.rational, state.layoutIndex, OUTPUT_WIDTH)
        mediaRepository.drawItems(Canvas(bitmap), state.stickers)
        // Only the folder creation and the file write switch to Dispatchers.IO; rendering and
        // sticker drawing stay on the caller's dispatcher.
        val file = withContext(Dispatchers.IO) {
            val dir = File(application.filesDir, "work").apply { mkdirs() }
            File(dir, "collage_${System.currentTimeMillis()}.png").also { file ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        SuccessResult(BitmapResult(bitmap, file = file))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }

    private companion object {
        const val OUTPUT_WIDTH = 2048
    }
}
