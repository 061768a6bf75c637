/*
 * Runs one activity update per invoke, picked by the action code fixed at construction: 0 animates
 * the bottom panel in or out, 1 finishes the activity, 2 and 3 carry sticker alpha between the
 * view model and the selected sticker, and every other code selects a collage. Each branch casts
 * its argument to its own expected type, so a value that does not match the action throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity
import com.dornenex.breadcollage.app.work.collage.CollageWorkView
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding
import kotlin.math.roundToInt

class CollageWorkUpdater(
    private val activity: CollageWorkActivity,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val visible = p1 as Boolean
                // The delayed transition must begin before the constraints and alpha change, so
                // AutoTransition animates the move and the fade together.
                val transition: TransitionSet = AutoTransition()
                transition.ordering = TransitionSet.ORDERING_TOGETHER
                TransitionManager.beginDelayedTransition(activity.binding.root, transition)
                val panel: View = activity.binding.bottomPanel
                val params = panel.layoutParams as ConstraintLayout.LayoutParams
                // Shown: the panel sits above the anchor view; hidden: it is aligned with its top
                if (visible) {
                    params.bottomToTop = 2131362185
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = 2131362185
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
                val binding: ActivityCollageWorkBinding = activity.binding
                binding.bottomPanelContent.alpha = if (visible) 1.0f else 0.0f
                // Reassigning layoutParams, rather than only mutating them, requests the layout
                // pass that the pending transition animates.
                panel.layoutParams = params
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                val state = p1 as StickerState?
                val model: CollageWorkViewModel = activity.viewModel
                // A null state clears the stored alpha.
                model.stickerAlpha.value = state?.alpha
            }
            3 -> {
                val alpha = p1 as Float?
                if (alpha != null) {
                    val collageView: CollageWorkView = activity.binding.collageView
                    val currentHandlingItem = collageView.viewBinding.stickerView.currentHandlingItem
                    if (currentHandlingItem != null) {
                        // The alpha fraction is scaled to a 0–255 paint alpha, so 0.5 gives
                        // round(127.5) = 128, and invalidate redraws the item.
                        val sticker = currentHandlingItem.sticker
                        (sticker as BitmapSticker).paint.alpha = (alpha * 255).roundToInt()
                        currentHandlingItem.invalidate()
                        // The rebuilt state goes out through onStickerUpdate; nothing is reported
                        // when toStickerState returns null.
                        val state = collageView.toStickerState(currentHandlingItem.sticker)
                        if (state != null) {
                            collageView.onStickerUpdate.invoke(state)
                        }
                    }
                } else {
                    // A null alpha drops the sticker selection instead.
                    activity.binding.collageView.viewBinding.stickerView.clearSelection()
                }
            }
            else -> {
                // Every code other than 0–3, negatives included, lands here and needs a
                // CollageItem argument.
                activity.viewModel.selectedCollage.value = p1 as CollageItem
                activity.viewModel.updateCollage()
            }
        }
    }
}
