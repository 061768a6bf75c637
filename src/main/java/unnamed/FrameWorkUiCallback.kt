package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dornenex.breadcollage.app.work.FrameWorkActivity

class FrameWorkUiCallback(private val activity: FrameWorkActivity, private val i: Int): Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // The index chosen at construction picks which UI event this callback handles; unknown
        // indices finish the activity.
        when(i) {
            0 -> {
                val visible = p1 as Boolean
                // Started before the constraint edits so the move and the overlay fade animate
                // together.
                TransitionManager.beginDelayedTransition(
                    activity.binding.rootView,
                    AutoTransition().apply { ordering = TransitionSet.ORDERING_TOGETHER }
                )

                val param = activity.binding.movableView.layoutParams as ConstraintLayout.LayoutParams
                // Visible pins the view's bottom above the anchor, hidden pins its top to it; the
                // opposite constraint must be unset or both would apply.
                if(visible){
                    param.bottomToTop = R.id.anchorBound
                    param.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    param.topToTop = R.id.anchorBound
                    param.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
                activity.binding.overlayView.alpha = if(visible) 1f else 0f
                // Reassigning the params is what makes the constraint change take effect.
                activity.binding.movableView.layoutParams = param
            }
            1 -> {
                val image = p1 as PlaceholderImage?
                val viewModel = activity.viewModel
                viewModel.selectedItemSource.value = image?.progress
            }
            2 -> {
                val progress = p1 as Float?
                if(progress != null){
                    activity.binding.progressView.setProgress(progress)
                } else {
                    activity.binding.progressView.content.indicator.reset()
                }
            }
            3 -> {
                val event = p1 as ImageLayer
                val viewModel = activity.viewModel
                // Sharing is requested only when no layer is selected, but the tooltip is always
                // dismissed.
                if(viewModel.currentLayer.value == null){
                    viewModel.shareEvent.value = event
                }
                viewModel.dismissTooltip()
            }
            else -> {
                p1 as Unit
                activity.finish()
            }
        }
        return Unit
    }
}
