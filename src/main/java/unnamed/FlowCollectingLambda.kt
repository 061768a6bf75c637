/*
 * Suspends to collect this flow operator, discarding every emitted value.
 */
package unnamed

suspend fun FlowOperator.collectFlow() {
    collect(IgnoringCollector)
}
