/*
 * Opens an entry inside a zip archive named by a jar-style URI spec and returns its source with a
 * MIME type taken from the entry's extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import okio.Path.Companion.toPath
import okio.openZip

class JarUriFetcher(
    private val data: ImageUri,
    private val fileSystem: FileSystem2,
) : Fetcher {

    override suspend fun openJarEntry(): FetchResult {
        val text = data.spec.orEmpty()
        // The spec splits at the first '!'. The part before it is the archive path and the part
        // after it is the entry path, so "a.jar!/img/x.png" gives "a.jar" and "/img/x.png".
        val separatorIndex = text.indexOf('!')
        if (separatorIndex == -1) {
            error("Invalid jar:file URI: $data")
        }

        val zip = text.substring(startIndex = 0, endIndex = separatorIndex).toPath()
        val entry = text.substring(startIndex = separatorIndex + 1).toPath()

        val source = ImageSources.fromFile(entry, fileSystem.fileSystem.openZip(zip))

        // An entry name with no dot yields an empty extension and leaves mimeType null. Otherwise
        // the lowercased extension is looked up in MimeOverrides first and in the platform map
        // second.
        val extension = entry.name.substringAfterLast('.', missingDelimiterValue = "")
        var mimeType: String? = null
        if (!extension.isBlank()) {
            val mimeTypeKey = extension.lowercase()
            mimeType = MimeOverrides.map[mimeTypeKey]
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeKey)
        }

        return FetchResult(source, mimeType, 3)
    }
}
