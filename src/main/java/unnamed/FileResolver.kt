/*
 * Keeps a local copy of each remote content file. resolve maps a URL to a file in cacheDir named
 * by the URL's MD5 hex, and downloads only when that file is missing, so later calls return the
 * stored file without network access. All disk and network work runs on Dispatchers.IO.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8

/**
 * The content files (frame, shape and filter zips) by their URL: each is downloaded once into
 * the app's files/resources folder and read from there afterwards.
 */
class FileResolver(context: Context, private val client: OkHttpClient) {

    @JvmField val cacheDir: File = File(context.filesDir, "resources")

    /** The local copy of [url], downloaded first when it is not stored yet. */
    suspend fun resolve(url: String): File = withContext(Dispatchers.IO) {
        // The name is the URL's MD5, so two URLs ending in the same file name don't collide.
        val file = File(cacheDir.apply { mkdirs() }, url.encodeUtf8().md5().hex())
        if (!file.exists()) {
            // Written to a temporary file first, so an interrupted download leaves no partial file.
            val temp = File(cacheDir, file.name + ".tmp")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                temp.outputStream().use { output -> response.body!!.byteStream().copyTo(output) }
            }
            if (!temp.renameTo(file)) throw IOException("Unable to store $url")
        }
        file
    }
}
