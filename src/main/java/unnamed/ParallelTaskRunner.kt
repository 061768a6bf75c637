/*
 * Runs every task in its own coroutine and merges their values through one channel into a slot per
 * task. After each batch of received values it passes a snapshot of all slots to the collector,
 * but only once every task has produced at least one value. The receive loop ends when the last
 * task finishes and the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
    private val tasks: Array<Collector2>,
    private val resultsProvider: () -> Array<Any?>?,
    private val collector: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collectorTarget: FlowCollector<Any?>
) {

    public suspend fun run(scope: CoroutineScope) {
        val n = tasks.size
        if (n == 0) return
        val results = arrayOfNulls<Any?>(n)
        // NONE marks a slot that has not received a value yet, so it can be told apart from a real
        // null.
        results.fill(NONE)
        // Records the generation in which each slot was last written, so the loop can spot a slot
        // written twice in one round.
        val resultsReceived = ByteArray(n)
        val channel = Channel<IndexedValue<Any?>>(n)
        var resultsCount = n
        val remaining = AtomicInteger(tasks.size)
        tasks.forEachIndexed { index, flow ->
            scope.launch {
                try {
                    flow.collect { value ->
                        channel.send(IndexedValue(index, value))
                    }
                } finally {
                    // Only the last task to finish closes the channel, so values from the others
                    // are still delivered.
                    if (channel.isClosedForReceive || remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        var generation = 1.toByte()
        while (true) {
            // A null result means the channel is closed and drained, which ends run.
            var iv = channel.receiveCatching().getOrNull() ?: break
            // Drain everything already buffered, but stop once a slot is updated twice in this round
            while (true) {
                val (i, value) = iv
                if (results[i] === NONE) resultsCount--
                results[i] = value
                // A second value for the same slot in this round ends the batch: the newer value
                // is kept and emitted before any more are read.
                if (resultsReceived[i] == generation) break
                resultsReceived[i] = generation
                iv = channel.tryReceive().getOrNull() ?: break
            }
            // Example with 3 tasks: resultsCount starts at 3 and emissions begin only after each
            // slot has been written once.
            if (resultsCount == 0) {
                val r = resultsProvider()
                if (r == null) collector(collectorTarget, results)
                else {
                    // When the provider returns an array, the slots are copied into it and that
                    // array is passed on instead of the internal one.
                    results.copyInto(r)
                    collector(collectorTarget, r)
                }
            }
            generation++
        }
    }
}
