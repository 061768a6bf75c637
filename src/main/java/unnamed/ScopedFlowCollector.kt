/*
 * Runs a transform for each emitted value in its own child coroutine and keeps at most one child
 * alive. Each new value cancels and joins the previous child first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val scope: ContinuationRef,
    private val context: CoroutineScope,
    private val scopeHolder: SuspendingTransform,
    private val collector: FlowCollector<Any?>,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The previous child is cancelled and awaited before the next one starts
        scope.job?.run {
            cancel(RetryableException("Child of the scoped flow was cancelled"))
            join()
        }
        // The undispatched start runs the transform on the caller's thread up to its first
        // suspension point.
        scope.job = context.launch(start = CoroutineStart.UNDISPATCHED) {
            scopeHolder.transform(collector, value)
        }
    }
}
