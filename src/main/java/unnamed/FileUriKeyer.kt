/*
 * Builds a cache key for local file URIs by adding the file's last-modified time, so a changed
 * file gets a new key.
 */
package unnamed

import okio.Path.Companion.toPath

class FileUriKeyer : StringFormatter {
    override fun format(data: Any, context: DispatcherContext): String? {
        data as ImageUri
        // Only local files get a modification-time key; files inside "android_asset" are left out
        val isLocalFile = (data.scheme == null || data.scheme == "file") && data.path != null &&
            (data.scheme != "file" || UriPaths.pathSegments(data).firstOrNull() != "android_asset")
        // A key is made only when the default of ImageConfigs.enabled resolves to true.
        if (isLocalFile && CompositionLocalResolver.resolveDefault(context, ImageConfigs.enabled) as Boolean) {
            val path = UriPaths.filePath(data)
            if (path != null) {
                // Okio's metadata call throws if the file is missing, and a null modification time
                // becomes "null" in the key.
                val lastModified = context.fileSystem.metadata(path.toPath()).lastModifiedAtMillis
                return "$data-$lastModified"
            }
        }
        // Null means no key for remote or asset URIs, unresolved paths or a disabled setting.
        return null
    }
}
