/*
 * Reports whether the repository database's count of SampleCount is above zero.
 */
package unnamed

class HasPositiveCountCheck(
    private val dataSource: FrameRepository,
) {
    suspend fun hasPositiveCount(): Boolean {
        val database = dataSource.database()
        return database.count(SampleCount) > 0
    }
}
