/*
 * Reports whether the filter DAO's countAll query, given expectedCount, returns a positive count.
 */
package unnamed

class RecordExistsCheck(
    private val databaseProvider: DatabaseProvider,
    private val expectedCount: Int
) {

    suspend fun check(): Boolean {

        return databaseProvider.filterDao()
            .countAll(expectedCount) > 0
    }

}
