/*
 * Answers true when the frame DAO counts at least one frame matching the query.
 */
package unnamed

class HasItemsContinuation(
    val repository: FrameRepository, val query: FrameQuery) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        return repository.frameDao().count(query) > 0
    }
}
