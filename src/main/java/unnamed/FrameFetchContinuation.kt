/*
 * Deletes the frame with the given id through FrameRepositoryOps and returns its result.
 */
package unnamed

suspend fun frameFetchContinuation(source: AppDatabase2, frameId: Long): FrameDataResult =
    FrameRepositoryOps.deleteFrameById(source, frameId)
