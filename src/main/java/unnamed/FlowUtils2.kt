package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.invokeCatching(function: suspend FlowCollector<T>.(Throwable?) -> Unit, flowCompleted: Throwable?) {
    try {
        function(flowCompleted)
    } catch (e: Throwable) {
        // keep the original cause attached to the exception thrown by the action
        if (flowCompleted != null && flowCompleted !== e) {
            e.addSuppressed(flowCompleted)
        }
        throw e
    }
}
