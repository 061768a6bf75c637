/*
 * Suspending extension that forwards one value to this collector's emit.
 */
package unnamed

suspend fun ChannelCollector.collectValue(value: SendScope) {
    emit(value)
}
