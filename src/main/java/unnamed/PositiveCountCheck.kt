/*
 * Returns true when the frame DAO counts at least one frame for FrameQuery.ALL.
 */
package unnamed

class PositiveCountCheck(
    private val source: FrameRepository
) {
    suspend operator fun invoke(): Boolean {
        return source.frameDao().count(FrameQuery.ALL) > 0
    }
}
