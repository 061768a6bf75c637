package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import java.util.concurrent.CancellationException

class LoadCoverBitmap(
    private val request: Grid2ShapeItem,
    private val loader: Grid2ShapeStore,
) {
    suspend fun loadCover(): Outcome<ShapeBitmapEntry> {
        return try {
            val url = request.url
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            // A URL whose extension maps to an image type is loaded directly; anything else is
            // treated as a zip archive.
            if (mimeType != null && mimeType.startsWith("image")) {
                val bitmap = CoilBitmapLoader.loadBitmap(loader.context, url)
                return OutcomeSuccess(ShapeBitmapEntry(request.id, bitmap))
            }

            val file = loader.fileResolver.resolve(url)
            // A stored entry for this URL supplies the archive password; with none, the zip is
            // opened without one.
            val ci = loader.databaseHolder.value.loadByKey(url)
            val password = ci?.let { CharArrayConverter.convert(it) }
            val zip = ZipArchive(file, password?.toCharArray())
            require(zip.isValid()) { "Invalid zip file" }
            val entries = zip.entries()
            require(entries.isNotEmpty()) { "Empty zip file" }
            // The first entry whose extension maps to an image MIME type is chosen; entry order
            // decides between several images.
            val imageEntry = entries.firstOrNull {
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(it.entryName.substringAfterLast("."))
                mimeType?.lowercase()?.startsWith("image") == true
            }
            val item = findImageEntry(password, file, imageEntry?.entryName, entries)
                ?: error("Unable to find an image ${entries.joinToString { it.entryName }}")
            val bitmap = CoilBitmapLoader.loadBitmap(loader.context, item)
            OutcomeSuccess(ShapeBitmapEntry(request.id, bitmap))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OutcomeFailure(e)
        }
    }

    companion object {
        fun findImageEntry(
            password: String?,
            file: File,
            entryName: String?,
            list: MutableList<out CacheKey3>
        ): ZipFileItem? {
            // A null entryName matches no entry here, so a zip with no image yields null.
            val entry = list.firstOrNull { it.entryName == entryName } ?: return null
            return ZipFileItem(file.canonicalPath, password, entry.entryName)
        }
    }
}
