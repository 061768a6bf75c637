/*
 * Suspends, joining each pending task in turn, in list order.
 */
package unnamed

suspend fun ArrayList<PendingTask>.runAllSuspending() {
    forEach {
        it.join()
    }
}
