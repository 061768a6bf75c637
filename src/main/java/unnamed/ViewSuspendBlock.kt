/*
 * Sets every photo tile in a stitch canvas's layout container to either its unfiltered or its
 * filtered bitmap in one pass, as showOriginal chooses, and returns Unit. The target must be a
 * StitchWorkView, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.core.view.children
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView
import kotlinx.coroutines.CoroutineScope

/**
 * A block run in a view's lifecycle scope (see [launch]). Kind 2: the stitch canvas shows every
 * photo as picked ([showOriginal]) or with the work's filter, while the user holds "compare".
 */
class ViewSuspendBlock(
    private val target: Any,
    private val showOriginal: Boolean,
    marker: Nothing?,
    private val kind: Int,
) : suspend (CoroutineScope, View) -> Any? {

    override suspend fun invoke(scope: CoroutineScope, view: View): Any? {
        val images = StitchWorkView.layoutImagesOf(target as StitchWorkView)
        for (child in images.children) {
            if (child is StitchImageView) {
                // Tiles that hold no image are skipped and keep their current bitmap.
                val item = child.image ?: continue
                child.setBitmap(if (showOriginal) item.originalBitmap else item.filteredBitmap)
            }
        }
        return Unit
    }
}
