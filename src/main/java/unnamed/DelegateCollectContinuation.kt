/*
 * Suspends while FrameRepositoryOps.collect runs on the given frame DAO.
 */
package unnamed

suspend fun collectFrameCategories(frameDao: FrameDao) {
    FrameRepositoryOps.collect(frameDao)
}
