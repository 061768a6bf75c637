package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * While the activity is started: shows the view model's loading state in [saveState] (the saving
 * indicator), a rendered preview in [previewState], and opens the save screen for each saved work
 * ([collectScrollWorkStarted]). [savedState] is the "saved to gallery" notice, off until shown.
 */
class ScrollWorkStartedCollector(
    private val activity: ScrollWorkActivity,
    private val saveState: MutableState<SaveState?>,
    private val previewState: MutableState<BitmapResult?>,
    private val savedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                activity.viewModel.loadingUiState.collect { state ->
                    saveState.value = state as? SaveState
                    if (state is CollageResult) {
                        previewState.value = state.result
                    }
                }
            }
            activity.collectScrollWorkStarted()
        }
    }
}

suspend fun ScrollWorkActivity.collectScrollWorkStarted() {
    // Collection stops below STARTED, so a start event is never handled while the activity is in
    // the background.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.started.collect { result ->
            // Every started event saves the pages and the whole work to the gallery, opens the
            // share screen and closes this activity, so the user can't navigate back to it.
            result as BitmapResult
            ActivityResultData.save(this@collectScrollWorkStarted, result, true)
            startActivity(actionHandler!!.buildLaunchIntent(this@collectScrollWorkStarted, result.file.canonicalPath, null, null, null))
            finish()
        }
    }
}
