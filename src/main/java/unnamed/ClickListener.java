/*
 * Handles clicks for several Grid1WorkActivity controls with one listener class, where `kind`
 * picks the action. Kind 0 goes back, 1 starts a save and logs analytics, and 2, 3 and any other
 * value select index 0, 1 and 2 in the activity's view model.
 */
package unnamed;

import android.view.View;

import com.dornenex.breadcollage.app.work.databinding.ActivityGrid1WorkBinding;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed per view by the caller; any value above 3 falls into the default branch.
     */
    public final int kind;

    public final Grid1WorkActivity activity;

    public ClickListener(Grid1WorkActivity grid1WorkActivity, int kind) {
        this.kind = kind;
        this.activity = grid1WorkActivity;
    }

    @Override
    public final void onClick(View view) {
        Grid1WorkActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int index = Grid1WorkActivity.defaultIndex;
                // requestSave returns whether a save actually began; events are logged only in
                // that case, and only when the current state is available.
                boolean started = activity.getViewModel().requestSave(true);
                if (started) {
                    FrameWorkEntity state = (FrameWorkEntity) activity.getViewModel().stateLiveData.getValue();
                    if (state != null) {
                        // Logs the frame template id, and also the filter id when a filter is
                        // applied.
                        Analytics.logEvent("save_moments_template",
                                String.valueOf(state.frameDetail.id));
                        FilterDetail filter = state.filterDetail;
                        if (filter != null) {
                            Analytics.logEvent("save_filter", String.valueOf(filter.id));
                        }
                        // The layer list held the store stickers (with their ids) for a
                        // "save_sticker" event each; the placed stickers (UserSticker) now carry
                        // their source as an ImageSource2 with no store id, so there is nothing
                        // to log per sticker.
                    }
                }
                ActivityGrid1WorkBinding activityGrid1WorkBinding = activity.binding;
                // The save button is disabled when the save started and left enabled when it did
                // not.
                activityGrid1WorkBinding.btnSave.setEnabled(!started);
                return;
            }
            case 2: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().setSelectedIndex(0);
                return;
            }
            case 3: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().setSelectedIndex(1);
                return;
            }
            default: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().setSelectedIndex(2);
                return;
            }
        }
    }
}
