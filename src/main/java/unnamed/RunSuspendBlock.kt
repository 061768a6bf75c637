/*
 * Suspends while owner transforms originalValue into collector, with no other logic.
 */
package unnamed

suspend fun runSuspendBlock(owner: SuspendingTransform, collector: ValueCollector, originalValue: Any?) {
    owner.transform(collector, originalValue)
}
