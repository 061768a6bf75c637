/*
 * Fetches the URL through the downloader's service and copies the response stream into the
 * destination file, returning the number of bytes copied.
 */
package unnamed

import java.io.File

class DownloadFileCoroutine(
    private val downloader: FileResolver,
    private val url: String,
    private val destination: File
) {
    suspend fun download(): Long {
        // The cast throws ClassCastException unless the service value is a DownloadService.
        val service = downloader.service.value as DownloadService
        val response = service.fetch(url)
        // Both streams are closed by use, even when the copy throws.
        return response.byteStream().use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }
}
