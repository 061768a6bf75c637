/*
 * Handles two activity callbacks. A picker result loads its first URI into the image layer held as
 * the pending share event, once the work area has a size. Window insets set the heights of the
 * status and navigation bar spacers and add side padding to the root layout.
 */
package unnamed

import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity

class Grid1WorkListener(val activity: Grid1WorkActivity) :
    ActivityResultCallback<ActivityResult>,
    OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        // The pending entry is the share event: the image layer whose photo the picker replaces.
        val workEntry = activity.viewModel.shareEvent.value
        (activity.viewModel.shareEvent as MutableLiveData<ImageLayer?>).value = null
        if (workEntry != null) {
            ActivityResultData.uris(result).firstOrNull()?.let { uri ->
                activity.binding.workArea.doOnLayout {
                    activity.viewModel.loadImage(workEntry, uri, Size(it.width, it.height))
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        activity.binding.statusBarSpace.updateLayoutParams {
            height = systemBarsInsets.top
        }
        activity.binding.navigationBarSpace.updateLayoutParams {
            height = systemBarsInsets.bottom
        }
        // Top and bottom insets go to the spacer views, while left and right become padding so the
        // content clears side bars.
        activity.binding.rootLayout.updatePadding(
            left = systemBarsInsets.left,
            right = systemBarsInsets.right
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
