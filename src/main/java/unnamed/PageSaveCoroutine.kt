/*
 * Opens the producer's channel in this scope and forwards its values to collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PageSaveCoroutine(
    collector: ValueCollector,
    flow: ProducerFlow,
) {
    val channel = flow.openChannel(this)
    emitAllFrom(collector, channel, true)
}
