/*
 * Forwards collection to the handler's collectValues, which emits into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(private val handler: ContextualFlow) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        handler.collectValues(collector)
    }
}
