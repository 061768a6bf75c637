/*
 * Copies images referenced by content or file URIs into a disk cache under the app's files
 * directory and returns a file URI for the copy, keyed by the original URI string. The directory
 * and cache are created at construction, with 250 passed to DiskImageCache. cacheUri returns an
 * existing entry first; otherwise content is streamed into a temporary file, or a file outside the
 * raw directory is handed over directly. A failed or empty copy, or any other scheme, yields the
 * original URI.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import java.io.File
import java.util.UUID

class RawImageCache(val context: Context) {
    val filesDir : File = context.filesDir
    val rawDir : File
    val cache : DiskImageCache

    init {
        rawDir = File(filesDir, "bread_raw_images")
        rawDir.mkdirs()
        cache = DiskImageCache(rawDir, 250)
    }

    suspend fun cacheUri(uri: Uri): Uri {
        val key : String = uri.toString()
        cache.getFile(key)?.let { return it.toUri() }
        when (uri.scheme) {
            "content" -> {
                // A random name with hyphens removed keeps concurrent copies from colliding.
                val dstTmpFile : File = File(filesDir, UUID.randomUUID().toString().replace("-", ""))
                IoUtils.prepareToWrite(dstTmpFile)

                try {
                    // If openInputStream returns null nothing is copied, and the checks below fall
                    // back to the original uri.
                    context.contentResolver.openInputStream(uri)?.use { srcInput ->
                        dstTmpFile.outputStream().use { dstOutput ->
                            srcInput.copyTo(dstOutput)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    dstTmpFile.delete()
                    return uri
                }

                if (!dstTmpFile.exists()) {
                    return uri
                }
                // An empty copy is discarded rather than cached.
                if (dstTmpFile.length() == 0L) {
                    dstTmpFile.delete()
                    return uri
                }
                cache.writeFile(key, dstTmpFile, true)
            }
            "file" -> {
                val file : File = uri.toFile()
                val parent : File? = file.parentFile
                // Comparing canonical paths stops a file already in the raw directory from being
                // cached into itself.
                if (parent?.canonicalPath == rawDir.canonicalPath) {
                    return uri
                }
                cache.writeFile(key, file, false)
            }
            else -> return uri
        }
        // Falls back to the original uri if the write left no cached entry.
        return (cache.getFile(key)?.toUri() ?: uri)
    }
}
