/*
 * Turns a picked sticker into an image source backed by an image entry inside a downloaded,
 * password-protected zip. contentZipImage resolves the file, looks up the stored password by URL,
 * checks the archive and picks the first PNG or JPG entry. loadStickerSource adds a bitmap preload
 * and wraps the outcome in a Result.
 */
package unnamed

import android.content.Context
import com.dornenex.breadcollage.data.db.AppDatabase
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient

/**
 * The picked sticker [item] as a source the editors place: its image is loaded first (so it is in
 * the image loader's cache when the editor's view draws it), and a sticker that cannot be loaded
 * gives the error instead. Cancellation is rethrown, not reported as a failure.
 */
suspend fun loadStickerSource(context: Context, item: GridItem): Result<ImageSource2> =
    try {
        val source = contentZipImage(context, item.stickerImageUrl)
        CoilBitmapLoader.loadBitmap(context, source)
        SuccessResult(source)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller's coroutine ends it here instead of becoming a
        // Failure2 value.
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }

/**
 * The first image inside the content zip at [url] (a sticker's or a filter's archive), as
 * FrameZipLoader opens a frame's: downloaded once, opened with the password stored for its URL.
 */
suspend fun contentZipImage(context: Context, url: String): ZipFileItem {
    val file = FileResolver(context, OkHttpClient()).resolve(url)
    // With no stored record the password is null, and the archive is opened without one.
    val password = AppDatabase.instance.encryptedZipDao().loadByKey(url)?.let { CharArrayConverter.decode(it) }
    val zip = ZipArchive(file, password?.toCharArray())
    require(zip.isValid) { "Invalid zip file" }
    // The extension match ignores case, so photo.PNG counts. Entries are tried in the archive's
    // order. An archive with no image throws IllegalStateException, which loadStickerSource turns
    // into a Failure2.
    val entry = zip.entries().firstOrNull { it.fileName.endsWith(".png", true) || it.fileName.endsWith(".jpg", true) }
        ?: error("Unable to find an image in $url")
    return ZipFileItem(file.canonicalPath, password, entry.fileName)
}
