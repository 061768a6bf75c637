package unnamed

import java.io.IOException

internal class FrameListLoader(
    private val repository: FrameRepository,
    private val pageRequest: Grid1CategoryId,
    private val size: Long,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val frameCount = repository.dao.countFrames(pageRequest)
        // Pages hold 20 frames, so the next page follows from the stored count; 40 stored frames
        // request page 3, and a partial last page is requested again.
        val requestPage = frameCount / 20 + 1
        val getframelist = Retrying.call(
            3,
            FramePageFetch(repository, size, requestPage, 20),
        )
        val response = getframelist.raw
        // A failed response stops the load before anything is written.
        if (!response.isSuccessful) throw IOException(response.message)
        val headers = response.headers
        val body = getframelist.body

        val frames = body ?: emptyList()
        val entities = frames.map { frame ->
            frame.categoryId = pageRequest
            frame.isUnlocked = repository.dao.isUnlocked(frame.id)
            if (repository.dao.queryFlags(frame.id).any { it == 1 }) {
                frame.flag = 1
            }

            val key = frame.key
            val image = frame.image
            FrameImageEntry(
                key,
                FrameImageUrls.resolve(image, headers),
            )
        }

        repository.frameImageDao.insert(entities)
        repository.dao.flush(frames)

        // A full page of 20 means more may follow; a short or empty page ends paging.
        return frames.size >= 20

    }
}
