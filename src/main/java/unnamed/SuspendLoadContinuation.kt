/*
 * Suspends while it loads the frame at the given index from the repository's source.
 */
package unnamed

class SuspendLoadContinuation(
    private val flow: FrameRepository,
    private val index: Int,
) {

    suspend operator fun invoke(): Frame {
        return flow.source.load(index)
    }
}
