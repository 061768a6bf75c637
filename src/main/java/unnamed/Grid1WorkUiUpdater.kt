/*
 * Updates the grid work activity's UI from one callback value, and the fixed mode picks how the
 * value is read. Modes 0 through 4 handle progress, the default frame, bottom panel visibility,
 * closing the activity and panel sizing. Any other mode writes a ratio into the view model. Each
 * mode casts the value to its own type, so a mismatched value throws ClassCastException.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity

class Grid1WorkUiUpdater(
    private val activity: Grid1WorkActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null progress hides the bar instead of updating it.
                val progress = value as Float?
                if (progress != null) {
                    activity.binding.progressView.setProgress(progress)
                } else {
                    activity.binding.progressView.binding.progressBar.hide()
                }
            }
            1 -> {
                val item = value as FrameItem?
                if (activity.viewModel.currentFrame.value == null) {
                    activity.viewModel.defaultFrame.value = item
                }
                activity.viewModel.refresh()
            }
            2 -> {
                // This cast is non-null, so a null value throws here.
                val visible = value as Boolean
                val transition = AutoTransition()
                transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
                // The transition has to start before the layout params change so that the move and
                // the alpha change animate together.
                TransitionManager.beginDelayedTransition(activity.binding.root, transition)
                val panel = activity.binding.bottomPanel
                val params = panel.layoutParams as ConstraintLayout.LayoutParams
                // 2131362184 is the R.id of the view the panel is anchored to
                if (visible) {
                    params.bottomToTop = 2131362184
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = 2131362184
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
                activity.binding.overlay.alpha = if (visible) 1.0f else 0.0f
                // Reassigning layoutParams is what makes the changed constraints take effect.
                panel.layoutParams = params
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                // Only a value of 0 counts as compact; null or any other number does not. Compact
                // gives a 136dp panel with a 44dp bar margin, otherwise 166dp and 14dp.
                val compact = (value as Int?) == 0
                val panel = activity.binding.bottomPanel
                val panelParams = panel.layoutParams as ViewGroup.LayoutParams
                panelParams.height = dpToPx(activity, if (compact) 136 else 166).toInt()
                panel.layoutParams = panelParams
                val actionBar = activity.binding.actionBar
                val barParams = actionBar.layoutParams as ConstraintLayout.LayoutParams
                barParams.bottomMargin = dpToPx(activity, if (compact) 44 else 14).toInt()
                actionBar.layoutParams = barParams
            }
            else -> {
                // A null item sets the ratio to null.
                val ratioItem = value as RatioItem?
                activity.viewModel.ratio.value = ratioItem?.ratio
            }
        }
    }
}
