/*
 * Composes the scroll-work screen's top bar and its overlays from the activity's view model and
 * three states the caller owns. The bar's close action goes through the back-press dispatcher.
 * Below the bar, a progress overlay follows saveState, a sliding panel shows while pendingDialog
 * is non-null, and a saved-to-gallery dialog shows while showDialog is true. Dismissing that
 * dialog clears showDialog.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import com.dornenex.breadcollage.R

@Composable
fun ScrollWorkTopAppBarContent(
    activity: ScrollWorkActivity,
    showDialog: MutableState<Boolean>,
    saveState: MutableState<SaveState?>,
    pendingDialog: MutableState<BitmapResult?>
) {
    // run makes onBackPressed resolve to the dispatcher, so close acts like a system back press.
    activity.onBackPressedDispatcher.run {
        ScrollWorkTopAppBar(
            onClose = {
                onBackPressed()
            },
            // Preview renders while "loading" shows; save renders while "saving" shows.
            onPreview = {
                activity.viewModel.setLoading(true)
            },
            onSave = {
                activity.viewModel.setLoading(false)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
    val workViewModel = activity.viewModel
    // WorkDialogs gets a callback that finishes the activity.
    WorkDialogs(viewModel = workViewModel) {
        activity.finish()
    }
    // A null saveState hides the overlay. If isLoading is true the overlay shows save_loading; if
    // false it shows save_saving_image.
    saveState.value?.let {
        Saving(
            if (it.isLoading) {
                R.string.save_loading
            } else {
                R.string.save_saving_image
            }
        )
    }
    // Enter and exit slide by an eighth of the content height, combined with a fade. For example,
    // a 640 px panel slides 80 px.
    AnimatedVisibility(
        visible = pendingDialog.value != null,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically { height -> height / 8 } + fadeIn(),
        exit = slideOutVertically { height -> height / 8 } + fadeOut()
    ) {
        ScrollWorkTopBarContent(pendingDialog, activity, showDialog)
    }
    if (showDialog.value) {
        SavedToGallery {
            showDialog.value = false
        }
    }
}
