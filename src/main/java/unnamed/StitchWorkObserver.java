/*
 * One Function1 class serves several stitch screen events, and kind chooses the branch in invoke.
 * Each instance is built for one kind and casts its argument to that kind's type. Every branch
 * reads the activity's view model first, and all branches return Unit. A kind outside 0 to 3 falls
 * to the default branch and closes the activity.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The stitch screen's view callbacks and observers; kind picks the event: 0 a sticker was
 * selected on the work view, 1 the selected sticker's alpha changed, 2 a photo asked to be
 * changed, 3 the panel was folded or opened, 4 there were no photos to stitch.
 */
public final class StitchWorkObserver implements Function1 {
    public final StitchWorkActivity activity;
    public final int kind;

    public StitchWorkObserver(StitchWorkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        StitchWorkViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                // Null clears the selection, so the alpha panel closes.
                viewModel.selectSticker((PlaceholderImage) value);
                break;
            case 1: {
                // The alpha (slider or selection) goes to the selected sticker's view, which
                // reports the changed sticker back through updateSticker.
                Float alpha = (Float) value;
                // A null alpha is skipped, because unboxing it would throw.
                if (alpha != null) {
                    activity.binding.stitchWorkView.updateStickerAlpha(alpha);
                }
                break;
            }
            case 2:
                // The picker is requested only while no sticker is selected; the double-tap
                // tooltip is dismissed either way.
                if (viewModel.distinctSelectionLiveData.getValue() == null) {
                    viewModel.requestImageChange((StitchItem) value);
                }
                viewModel.dismissTooltip();
                break;
            case 3: {
                // The value is unboxed, so a null here would throw NullPointerException.
                boolean visible = (Boolean) value;
                // The delayed transition has to begin before the layout params change, so the
                // constraint swap and the alpha change are captured and run together.
                TransitionManager.beginDelayedTransition(activity.binding.root, new AutoTransition().setOrdering(AutoTransition.ORDERING_TOGETHER));
                // Shown, the panel sits above the bottom bar; hidden, it slides down behind it.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.navHostContainer.getLayoutParams();
                if (visible) {
                    params.bottomToTop = R.id.panel_compose_view;
                    // The opposite constraint is cleared in each branch, so the container is never
                    // tied to the panel by both its top and its bottom.
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET;
                } else {
                    params.topToTop = R.id.panel_compose_view;
                    params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                }
                activity.binding.navHostContainer.setAlpha(visible ? 1f : 0f);
                // setLayoutParams requests the new layout; changing the fields of the params alone
                // does not.
                activity.binding.navHostContainer.setLayoutParams(params);
                break;
            }
            default:
                // Nothing to stitch: the screen closes.
                activity.finish();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
