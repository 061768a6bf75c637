/*
 * Adapts three kinds of source into one collect call, chosen by the kind tag. A plain value is
 * emitted directly, and another flow is forwarded through a ForwardingCollector. A suspending
 * block runs against a SafeFlowCollector built from the caller's coroutine context.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext

class FlowCollectorWrapper(private val source: Any?, private val kind: Int) :
    Collector2<Any?> {

    /**
     * Passing kind 2 sends collection to the block branch.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 2)

    // kind 0 emits a single value, kind 1 forwards another flow, otherwise source is the collecting block
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(source as Serializable)
            1 -> (source as SourceFlow).collect(ForwardingCollector(collector, 2))
            else -> {
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Sits in finally so releaseIntercepted runs even when the block throws.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
