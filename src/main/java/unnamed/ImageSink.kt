/*
 * Saves a bitmap as a new gallery image through the content resolver and returns its content Uri.
 * save switches to the IO dispatcher, inserts a media store row, streams the compressed bitmap
 * into it and, on Android 10 and later, clears the pending flag. Any failure after the insert
 * deletes the row and rethrows.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dornenex.breadcollage.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes saved works into the device gallery (the media store's images, under Pictures/<app
 * name>), one new image per [save].
 */
class ImageSink(private val context: Context) {

    suspend fun save(payload: BitmapPayload): Uri = withContext(Dispatchers.IO) {
        val jpeg = payload.format == Bitmap.CompressFormat.JPEG
        val values = ContentValues().apply {
            // The name is the save time in milliseconds; only JPEG gets .jpg and image/jpeg, every
            // other format the WebP name and type.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.${if (jpeg) "jpg" else "webp"}")
            put(MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/webp")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name))
                // Hidden from other apps until the bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val resolver = context.contentResolver
        // insert returns null when the provider cannot create a row; that becomes an IOException
        // before anything is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Unable to create a gallery image")
        try {
            val stream = resolver.openOutputStream(uri) ?: throw IOException("Unable to open $uri")
            // Quality 100; use closes the stream even if compress throws.
            stream.use { payload.bitmap.compress(payload.format, 100, it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing IS_PENDING publishes the finished image; below Android 10 the row was
                // never pending.
                resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
            }
        } catch (e: Exception) {
            // A half-written entry is removed so no broken image stays in the gallery.
            resolver.delete(uri, null, null)
            // The caught exception, cancellation included, reaches the caller only after the row
            // is gone.
            throw e
        }
        uri
    }
}
