/*
 * Fetches the next page of 20 frames for a category and size. The page number comes from the count
 * of frames already stored. The fetch is tried up to three times, and the fetched frames are saved
 * with the response headers.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameData
import java.io.IOException
import kotlin.coroutines.Continuation

internal class FrameListLoader(
    private val repository: FrameRepository,
    private val pageRequest: CategoryKey,
    private val size: Long,
) : suspend () -> Boolean {

    /** The decompiled call sites pass a trailing continuation, always null. */
    constructor(repository: FrameRepository, pageRequest: CategoryKey, size: Long, completion: Continuation<*>?) :
        this(repository, pageRequest, size)

    override suspend fun invoke(): Boolean {
        val frameCount = repository.frameDao().count(pageRequest)
        // Integer division: 45 stored frames give 45 / 20 + 1 = page 3.
        val requestPage = frameCount / 20 + 1
        val getframelist = retry(3) {
            repository.itemLoader.value.getFrames(size, requestPage, 20)
        }
        val response = getframelist.response
        // A failed response throws with its message, and nothing is saved.
        if (!response.isSuccessful) throw IOException(response.message)
        val headers = response.headers

        @Suppress("UNCHECKED_CAST")
        val frames = (getframelist.body as List<FrameData>?) ?: emptyList()
        repository.saveFetchedFrames(frames, pageRequest, size, headers)

        // True only when a full page of 20 came back.
        return frames.size >= 20
    }
}
