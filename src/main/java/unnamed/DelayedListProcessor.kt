/*
 * Passes the stored list of items to the collector's emitAll in one suspending call.
 */
package unnamed

class DelayedListProcessor(
    private val collector: FilterDao,
    private val items: List<Any?>
) {
    suspend fun process() {
        collector.emitAll(items)
    }
}
