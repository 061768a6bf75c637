/*
 * Loads a stored dynamic frame as an export request. It looks up the frame row, opens the
 * downloaded zip (with a password when one is stored for that key), and reads config.json for
 * layer settings. The bytes of a non-JSON entry become the content. Errors other than cancellation
 * come back as a Failure2 rather than being thrown, and cancellation is rethrown so the coroutine
 * can stop.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.DynamicFrameDetailData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import java.io.File

class DynamicFrameLoader(
    private val repository: FrameRepository,
    private val frameId: Long,
) {

    suspend fun load(): Result<ExportRequest> {
        return try {
            val details = repository.frameDao().getFrame(frameId)?.toFrame()
                ?: throw IllegalStateException("Unable to find the frame $frameId")
            // Only dynamic frames (type 2, the type Home opens this editor for) are loaded; any
            // other type ends as a Failure2.
            if (details.type != 2) {
                throw IllegalArgumentException("Not dynamic")
            }
            val zipKey = details.downloadImageUrl
            val file = repository.fileResolver.resolve(zipKey)
            // The download URL is both the file key and the password lookup key. When no password
            // is stored for it, the archive is opened with a null password.
            val password = repository.encryptedZipDao().loadByKey(zipKey)?.let { CharArrayConverter.decode(it) }?.toCharArray()
            val zipFile = ZipArchive(file, password)
            if (!zipFile.isValid) {
                throw IllegalArgumentException("Invalid zip file")
            }
            val zipEntries = zipFile.entries()
            if (zipFile.entries().isEmpty()) {
                throw IllegalArgumentException("Empty zip file")
            }
            val jsonAdapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(DynamicFrameDetailData::class.java)
            val jsonFile = checkNotNull(zipFile.findEntry("config.json"))
            val jsonEntry = zipFile.openEntry(jsonFile)
            val jsonData = jsonEntry.use {
                it.bufferedReader().readText()
            }
            val data = checkNotNull(jsonAdapter.fromJson(jsonData))

            // The content is the first file entry, in the order returned by entries(), whose
            // extension is not json. For example, frame.png wins in an archive holding config.json
            // and frame.png. A name without a dot is compared as a whole.
            val contentEntry = zipEntries.find { !it.isDirectory && it.fileName.substringAfterLast(".") != "json" }
                ?: throw IllegalStateException("Unable to find the content")
            // A dfc directory already under the app files directory is deleted before the request
            // is returned.
            val dfcFile = File(repository.context.filesDir, "dfc")
            if (dfcFile.exists()) {
                dfcFile.deleteRecursively()
            }
            SuccessResult(
                ExportRequest(
                    frameId = frameId,
                    content = zipFile.openEntry(contentEntry).use { stream -> stream.readBytes() },
                    edits = buildList<LayerEdit> {
                        data.images.forEach { imageData ->
                            add(ImageRule(imageData.layerIndex, imageData.chosenImageIndex, imageData.displayType == 1))
                        }
                        // Each text edit carries its position in the texts list as well as its
                        // layer index.
                        data.texts.forEachIndexed { index, textData ->
                            add(EditableTextItem(textData.layerIndex, index))
                        }
                    },
                )
            )
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            Failure2(t)
        }
    }
}
