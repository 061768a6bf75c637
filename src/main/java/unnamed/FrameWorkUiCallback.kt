package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.FrameWorkActivity

class FrameWorkUiCallback(private val activity: FrameWorkActivity, private val i: Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The index chosen at construction picks which UI event this callback handles; unknown
        // indices finish the activity.
        when(i) {
            0 -> {
                val visible = p1 as Boolean
                // Started before the constraint edits so the move and the fade animate together.
                TransitionManager.beginDelayedTransition(
                    activity.binding.root,
                    AutoTransition().apply { ordering = TransitionSet.ORDERING_TOGETHER }
                )

                // The panel under the tabs is what folds away: shown, it sits above the bottom
                // bar; hidden, it slides down behind it.
                val panel = activity.binding.emptyListContainer
                val param = panel.layoutParams as ConstraintLayout.LayoutParams
                // Visible pins the view's bottom above the anchor, hidden pins its top to it; the
                // opposite constraint must be unset or both would apply.
                if(visible){
                    param.bottomToTop = R.id.compose_bottom
                    param.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    param.topToTop = R.id.compose_bottom
                    param.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
                panel.alpha = if(visible) 1f else 0f
                // Reassigning the params is what makes the constraint change take effect.
                panel.layoutParams = param
            }
            1 -> {
                // The selected sticker's alpha is what the slider panel shows; null clears it.
                val image = p1 as PlaceholderImage?
                val viewModel = activity.viewModel
                viewModel.selectedItemSource.value = image?.alpha
            }
            2 -> {
                // The selected sticker's alpha; the slider panel (FrameWorkViewsContent) reads it
                // from the view model itself, and this layout has no progress view of its own.
                p1 as Float?
            }
            3 -> {
                val event = p1 as ImageLayer
                val viewModel = activity.viewModel
                // The image picker is requested only when no sticker is selected, but the tooltip
                // is always dismissed.
                if(viewModel.selectedItem.value == null){
                    // The share event carries the layer whose image the picker replaces.
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.shareEvent as MutableLiveData<Any?>).value = event
                }
                viewModel.dismissTooltip()
            }
            else -> {
                p1 as Unit
                activity.finish()
            }
        }
    }
}
