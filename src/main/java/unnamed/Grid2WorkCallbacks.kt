/*
 * Handles two callbacks for Grid2WorkActivity: the result of an activity that returns image URIs,
 * and window insets. onActivityResult consumes the view model's pending toast value by clearing
 * it. Only when that value was present does it load the first returned URI, sized to the work
 * area. onApplyWindowInsets turns the system bar insets into spacer heights and side padding.
 */
package unnamed

import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity

class Grid2WorkCallbacks(
    private val activity: Grid2WorkActivity
) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        val toast = activity.viewModel.toast.value
        // The toast value is cleared before the checks, so it is consumed even when no URI comes
        // back.
        activity.viewModel.mutableToast.value = null
        if (toast == null) {
            return
        }

        val imageUri = ActivityResultData.uris(result).firstOrNull() ?: return
        val imageOverlay = activity.binding.workArea
        // The width and height are valid only after a finished layout. Otherwise loading waits for
        // the next layout pass, so the size is not taken before layout.
        if (imageOverlay.isLaidOut && !imageOverlay.isLayoutRequested) {
            activity.viewModel.loadImageChannel(imageUri, Size(imageOverlay.width, imageOverlay.height))
        } else {
            imageOverlay.doOnNextLayout { view ->
                activity.viewModel.loadImageChannel(imageUri, Size(view.width, view.height))
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val typeMask = WindowInsetsCompat.Type.systemBars()
        val systemBars = insets.getInsets(typeMask)
        activity.binding.statusBarSpace.updateLayoutParams {
            height = systemBars.top
        }
        activity.binding.viewNavigationBar.updateLayoutParams {
            height = systemBars.bottom
        }
        // Only the left and right padding change. Top and bottom keep their current values because
        // the spacers take those insets.
        activity.binding.root.setPadding(
            systemBars.left,
            activity.binding.root.paddingTop,
            systemBars.right,
            activity.binding.root.paddingBottom
        )
        // The insets are returned as received rather than consumed.
        return insets
    }
}
