/*
 * Loads a grid item's sticker record and zip archive and builds a StickerDetailEntity that points
 * at the first image inside the archive. The archive's key, when one is stored, comes from a
 * second DAO and is decoded before the archive is opened. Every failure except cancellation is
 * caught and wrapped in Failure2, so callers get either SuccessResult or Failure2.
 */
package unnamed

import android.webkit.MimeTypeMap

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

class ZipImageExtractFunction(
    private val repository: TileRepository,
    private val gridItem: GridItem,
) {

    suspend operator fun invoke(): Any {
        return try {
            val stickerData = repository.getPrimaryDao().getStickerByKey(
                gridItem.kind,
                gridItem.id
            )
            val zipFile = repository.scope.resolve(gridItem.fileName)
            // With no stored key, the archive is opened with a null password.
            val passwordString = repository.lazyOtherDao.value.getZipKey(gridItem.fileName)?.let {
                CharArrayConverter.decode(it)
            }

            val zipArchive = ZipArchive(zipFile, passwordString?.toCharArray())
            // Invalid or empty archives throw here, and the catch below turns that into Failure2.
            if (!zipArchive.isValid()) {
                throw IllegalArgumentException("Invalid zip file")
            }

            val entries = zipArchive.entries()
            if (entries.isEmpty()) {
                throw IllegalArgumentException("Empty zip file")
            }

            // Returns an item only when an entry's name equals index. The password string is
            // passed through as the item's second field.
            fun findImageEntry(
                scope: String?,
                file: File,
                index: String?,
                entries1: List<CacheKey3>,
            ): ZipFileItem? {
                return entries1.firstOrNull { it.name == index }?.let {
                    ZipFileItem(file.canonicalPath, scope, index)
                }
            }

            val id = gridItem.id
            val downloadPath = stickerData?.downloadPath
            // A missing or non-numeric download path becomes -1.
            val longPath = downloadPath?.toLongOrNull() ?: -1L
            val blendModeStr = stickerData?.blendMode
            val blendMode = blendModeStr?.let { BlendModeParser.parseBlendMode(it) }

            // An entry counts as an image when the MIME type for its extension starts with
            // "image". An unknown extension counts as not an image.
            val firstEntry = entries.firstOrNull {
                val extension = it.name.extensionOf(".")
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    ?.lowercase(Locale.ROOT)?.startsWith("image") ?: false
            }
            // Finding no image entry throws IllegalStateException listing every entry name, and
            // the catch turns it into Failure2.
            val imageFileItem = findImageEntry(
                passwordString,
                zipFile,
                firstEntry?.name,
                entries
            )
                ?: throw IllegalStateException("Unable to find an image ${entries.joinToString { it.name }}")

            val stickerDetail =
                StickerDetailEntity(id, longPath, blendMode, imageFileItem)
            SuccessResult(stickerDetail)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the general catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            Failure2(e)
        }
    }
}
