/*
 * A cold flow: each collect starts a new collection of the upstream and wraps the downstream
 * collector in a MappingCollector that carries mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The `map` operator over a database flow: each list the [upstream] emits is turned into the
 * screen's models by [MappingCollector] (the mode picks the row type and its model).
 */
class FlowMapper(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingCollector(collector, mode))
    }
}
