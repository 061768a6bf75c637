/*
 * Loads the bitmap for a grid shape. A URL whose extension maps to an image MIME type is loaded
 * directly. Any other URL is resolved to a zip file, opened with a stored password if one exists,
 * and searched for its first image entry. All errors become Failure2, but CancellationException is
 * rethrown so coroutine cancellation still propagates.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import net.lingala.zip4j.model.FileHeader
import java.util.concurrent.CancellationException

class LoadCoverBitmap(
    private val request: Grid2ShapeItem,
    private val loader: Grid2ShapeStore,
) {
    suspend fun loadCover(): Result<ShapeBitmapEntry> {
        return try {
            val url = request.shapeUrl
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            if (mimeType != null && mimeType.startsWith("image")) {
                val bitmap = CoilBitmapLoader.loadBitmap(loader.context, url)
                return SuccessResult(ShapeBitmapEntry(request.id, bitmap))
            }

            val file = loader.repository.resolve(url)
            val ci = (loader.collageDaoLazy.value as EncryptedZipDao).loadByKey(url)
            // When no key is stored for the URL, the password is null and the zip is opened
            // without one.
            val password = ci?.let { CharArrayConverter.decode(it) }
            val zip = ZipArchive(file, password?.toCharArray())
            require(zip.isValid()) { "Invalid zip file" }
            val entries = zip.entries()
            require(entries.isNotEmpty()) { "Empty zip file" }
            // Picks the first entry whose extension maps to an image type. For entries "data.json"
            // and "cover.png", it picks cover.png.
            val imageEntry = entries.firstOrNull {
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(it.fileName.substringAfterLast("."))
                mimeType?.lowercase()?.startsWith("image") == true
            }
            // When no entry is an image, the name is null, no named entry matches, and the error
            // lists every entry name.
            val item = findImageEntry(password, file, imageEntry?.fileName, entries)
                ?: error("Unable to find an image ${entries.joinToString { it.fileName }}")
            val bitmap = CoilBitmapLoader.loadBitmap(loader.context, item)
            SuccessResult(ShapeBitmapEntry(request.id, bitmap))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure2(e)
        }
    }

    companion object {
        /**
         * Returns null unless some entry's name equals entryName. Otherwise it builds a
         * ZipFileItem from the archive's canonical path, the password and that name.
         */
        fun findImageEntry(
            password: String?,
            file: File,
            entryName: String?,
            list: MutableList<out FileHeader>
        ): ZipFileItem? {
            val entry = list.firstOrNull { it.fileName == entryName } ?: return null
            return ZipFileItem(file.canonicalPath, password, entry.fileName)
        }
    }
}
