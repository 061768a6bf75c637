/*
 * Loads the frame for frameId with DynamicFrameLoader and writes the result into the view model. A
 * success becomes selectedTemplate, a Failure2 becomes an error on uiState, and any other result
 * throws. start runs this inside viewModelScope.
 */
package unnamed

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DynamicFrameUpdate(private val model: DynamicFrameWorkViewModel, private val frameId: Long) {

    /** Runs [run] in the view model's scope. */
    fun start(): Job = model.viewModelScope.launch { run() }

    suspend fun run() = with(model) {
        when (val result = DynamicFrameLoader(editor, frameId).load()) {
            is SuccessResult -> {
                selectedTemplate.update {
                    result.value
                }
                // submitIfReady is called only after selectedTemplate holds the loaded value, so
                // it sees the new template.
                submitIfReady()
            }

            is Failure2 -> {
                uiState.update {
                    it.withError(result.error)
                }
            }

            else -> {
                throw CodedException(false)
            }
        }
    }
}
