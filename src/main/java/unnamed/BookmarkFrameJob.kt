/*
 * Runs in a coroutine scope and writes the inverse of the frame's bookmarked flag, as the flag was
 * when the job was built.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Toggles a frame's bookmark in the database; the bookmarks list follows from its flow. */
class BookmarkFrameJob(
    private val repository: FrameRepository,
    private val frame: FrameItem2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For a frame built with bookmarked true this writes false. A stale snapshot inverts its
        // old value, not the stored one.
        repository.bookmark(frame.id, !frame.bookmarked)
    }
}
