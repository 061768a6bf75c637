package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs one step of [runner]; the referenced values are read
 * when the block runs, not when it is created.
 */
fun pipelineStepBlock(
    runner: StepRunner,
    source: Ref.ObjectRef<StepSource>,
    target: Ref.ObjectRef<StepTarget>,
    options: StepOptions,
    payload: Any?,
    sink: Ref.ObjectRef<StepSink>,
    callback: StepCallback,
): suspend CoroutineScope.() -> Any? = {
    runner.runStep(source.element, target.element, options, payload, sink.element, callback)
}
