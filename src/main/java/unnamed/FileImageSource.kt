/*
 * Resolves an image file path to a disk-backed fetch result whose source is opened through the
 * resolver's file system, with a MIME type guessed from the file's extension; a missing path fails
 * with IllegalStateException.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale
import okio.Path.Companion.toPath

class FileImageSource(
    private val filePath: ImageUri,
    private val mimeTypeResolver: DispatcherContext,
) : Fetcher {

    override suspend fun awaitTask(): ConvertedResponse {
        val pathString = filePath.toPath()
        checkNotNull(pathString) { "filePath == null" }
        val path = pathString.toPath()

        val source = FileSystemSourceFactory.create(path, mimeTypeResolver.fileSystem)
        // The text after the last dot is lowercased, so "photo.JPG" looks up "jpg", and the
        // override table wins over the platform map; a name with no dot gives a null MIME type.
        val mimeType = path.name.substringAfterLast('.', "")
            .takeIf { it.isNotBlank() }
            ?.lowercase(Locale.ROOT)?.let { extension ->
                MimeOverrides.overrides[extension] ?: MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
            }
        return ConvertedResponse(
            source = source,
            mimeType = mimeType,
            dataSource = DataSource.DISK
        )
    }
}
