/*
 * Runs one flow-transform step chosen by kind. The captured object is cast to whatever that kind
 * expects, either a suspend function or the frame view model, and the results are emitted into the
 * given collector.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class FlowTransformLambda(private val kind: Int, private val captured: Any?) {

    // kind 0 maps a single value, kinds 1 and 2 combine three or two values,
    // any other kind switches to the flow of the selected frame
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        // Each branch casts captured to a different type, so kind and captured must be built as a
        // matching pair.
        when (kind) {
            0 -> collector.emit((captured as suspend (Any?) -> Any?).invoke(value))
            1 -> {
                // Value must be an array of at least three elements, so [a, b, c] emits
                // captured(a, b, c).
                val arguments = value as Array<Any?>
                collector.emit(
                    (captured as suspend (Any?, Any?, Any?) -> Any?)
                        .invoke(arguments[0], arguments[1], arguments[2])
                )
            }
            2 -> {
                val arguments = value as Array<Any?>
                collector.emit(
                    (captured as suspend (Any?, Any?) -> Any?).invoke(arguments[0], arguments[1])
                )
            }
            else -> {
                // A null id emits the empty flow, so nothing reaches the collector for that value.
                val frameId = value as Long?
                val frames = if (frameId != null) {
                    (captured as FrameWorkFrameViewModel).repository.getFrame(frameId)
                } else {
                    emptyFlow()
                }
                // emitAll collects the frame flow to its end before transform returns.
                collector.emitAll(frames)
            }
        }
    }
}
