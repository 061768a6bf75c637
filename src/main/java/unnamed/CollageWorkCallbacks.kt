/*
 * Handles the collage screen's picker results and window insets. A picked image goes to the view
 * model's addBackgroundImage with the collage container's current size. When that size is not yet
 * settled, the call waits for the next layout. Insets size the status and navigation bar spacers
 * and pad the root left and right.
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
import androidx.core.view.updatePadding
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity

class CollageWorkCallbacks(
    val activity: CollageWorkActivity
) : OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val intentRequestTag = activity.viewModel.intentRequests.value
        // The tag was read on the line before, so clearing the source does not lose it. Clearing
        // happens whether or not an image came back.
        activity.viewModel.intentRequestSource.value = null

        if (intentRequestTag != null) {
            val uri = PermissionHelper.getResultUris(result).firstOrNull()
            if (uri != null) {
                val sourceLoaderView = activity.binding.collageContainer
                // Width and height are only reliable once laid out with no layout pending.
                // Otherwise they may be zero or stale, so the call is deferred with
                // doOnNextLayout.
                if (sourceLoaderView.isLaidOut && !sourceLoaderView.isLayoutRequested) {
                    activity.viewModel.addBackgroundImage(
                        sourceViewSize = Size(sourceLoaderView.width, sourceLoaderView.height),
                        intentRequestTag = intentRequestTag,
                        uri = uri
                    )
                } else {
                    sourceLoaderView.doOnNextLayout { view ->
                        activity.viewModel.addBackgroundImage(
                            sourceViewSize = Size(view.width, view.height),
                            intentRequestTag = intentRequestTag,
                            uri = uri
                        )
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val binding = activity.binding
        binding.statusBarSpace.updateLayoutParams {
            height = systemBarsInsets.top
        }
        binding.navigationBarSpace.updateLayoutParams {
            height = systemBarsInsets.bottom
        }
        binding.root.updatePadding(
            left = systemBarsInsets.left,
            right = systemBarsInsets.right
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
