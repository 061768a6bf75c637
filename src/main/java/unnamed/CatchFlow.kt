/*
 * Runs one completion action after the upstream flow has been collected: on normal completion the
 * action receives null and may emit through a wrapping collector that is released afterwards.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class CatchFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Collector2 {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (thrown: Throwable) {
            // The action sees the failure, then the failure propagates
            FlowUtils2.invokeSafely(CatchException(thrown), action, thrown)
            throw thrown
        }
        // A failed upstream never reaches this point, so the action runs once per collection.
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            action(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
