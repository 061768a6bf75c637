/*
 * Saves the captured list through saveFrames each time it is invoked.
 */
package unnamed

class ProcessListLambda(private val dao: AppDatabase2, private val list: List<Any?>) {

    suspend operator fun invoke() {
        dao.saveFrames(list)
    }
}
