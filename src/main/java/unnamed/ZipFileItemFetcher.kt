/*
 * Plugs archive entries into Coil's fetch pipeline. The factory builds one fetcher per request,
 * and fetch wraps the entry's input stream in an Okio buffer for Coil's decoders to read. The MIME
 * type is guessed only from the extension of the entry name, and the read is reported as a disk
 * source.
 */
package unnamed

import android.webkit.MimeTypeMap
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import okio.buffer
import okio.source

/**
 * Lets the image loader read a [ZipFileItem] (an image inside a downloaded, possibly
 * password-protected frame, shape or sticker zip): the entry is streamed out of the archive and
 * decoded like a file on disk. Registered with the image loader's components through [Factory].
 */
class ZipFileItemFetcher(
    private val data: ZipFileItem,
    private val options: Options,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // Example: "Frame.PNG" gives "png". A name without a dot, or a null name, gives an empty
        // extension.
        val extension = data.entryName?.substringAfterLast('.', "").orEmpty().lowercase()
        return SourceFetchResult(
            ImageSource(data.open().source().buffer(), options.fileSystem),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension),
            DataSource.DISK,
        )
    }

    class Factory : Fetcher.Factory<ZipFileItem> {
        override fun create(data: ZipFileItem, options: Options, imageLoader: ImageLoader): Fetcher =
            ZipFileItemFetcher(data, options)
    }
}
