/*
 * Fetches a frame list through ApiCoroutines and throws IOException on an unsuccessful response.
 * It then enriches each frame from the DAO and stores the frames together with one encrypted-zip
 * row per frame.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameData
import java.io.IOException

class FrameListFetcher(
    private val repository: FrameRepository,
    private val apiType: Int,
    private val category: FrameCategoryRef,
    private val bookmarkTime: Long
) {
    suspend fun fetch(): Boolean {
        val result = ApiCoroutines.runAsync(
            3,
            SuspendLoadContinuation(apiType, null, repository)
        ) as HttpResult
        val response = result.response
        if (!response.isSuccessful) {
            throw IOException(response.message())
        }
        val headers = response.headers()
        // A null body becomes an empty list, so both stores receive empty batches.
        val frames = (result.body as List<FrameData>?).orEmpty()
        val imageRows = frames.map { frame ->
            frame.extras = category
            frame.bookmarkTime = bookmarkTime
            frame.isSelected = repository.frameDao().isSelected(frame.templateId)
            // The unlocked flag is forced to 1 if any stored state for the template is 1,
            // otherwise the fetched value is kept.
            if (repository.frameDao().unlockedStates(frame.templateId).any { it == 1 }) {
                frame.isUnlock = 1
            }
            EncryptedZipData(
                frame.url,
                SecureHeaderCrypto.buildHeaderJson(frame.repBqf, headers)
            )
        }
        repository.zipInsertDao.insert(imageRows)
        repository.frameDao().saveFrames(frames)
        // Completion always returns false, and failures surface only as exceptions.
        return false
    }
}
