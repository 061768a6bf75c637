/*
 * Handles clicks on the stitch screen's toolbar, with one listener instance per action code. Code
 * 0 goes back and 1 saves. Codes 2 and 3 select positions 0 and 1, and any other code selects
 * position 2.
 */
package unnamed;

import android.view.View;

import com.dornenex.breadcollage.app.work.databinding.ActivityStitchWorkBinding;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;


public final class StitchToolbarClickListener implements View.OnClickListener {
    public final int action;

    public final StitchWorkActivity activity;

    public StitchToolbarClickListener(StitchWorkActivity stitchWorkActivity, int i) {
        this.action = i;
        this.activity = stitchWorkActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean saveStarted;
        switch (action) {
            case 0:
                StitchWorkActivity stitchWorkActivity = this.activity;
                int i = StitchWorkActivity.defaultValue;
                // Goes through the dispatcher so that registered back callbacks run first.
                stitchWorkActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                StitchWorkActivity stitchWorkActivity2 = this.activity;
                int i2 = StitchWorkActivity.defaultValue;
                StitchWorkViewModel viewModel = stitchWorkActivity2.getViewModel();
                // Save runs only when the stitch state flow holds a value. With no value, nothing
                // is saved or logged.
                StitchWorkEntity value = (StitchWorkEntity) viewModel.stitchStateFlow.getValue();

                if (value == null) {
                    saveStarted = false;
                } else {
                    viewModel.save(value);
                    saveStarted = true;
                }
                if (saveStarted) {
                    // The logged details come from the LiveData view of the state, not from the
                    // flow value just saved.
                    StitchWorkEntity value2 = (StitchWorkEntity) stitchWorkActivity2.getViewModel().getStitchStateLiveData().getValue();
                    if (value2 != null) {
                        // The event value is "<image count>_<orientation code>". Ordinal 0 maps to
                        // 1 and ordinal 1 maps to 2. For example, 3 images at ordinal 0 give
                        // "3_1".
                        StringBuilder sb = new StringBuilder();
                        sb.append(value2.images.size());
                        sb.append('_');
                        int ordinal = value2.orientation.ordinal();
                        int iOrdinal = 2;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Any orientation with an ordinal above 1 aborts the click with
                                // this exception.
                                throw new CodedException(false);
                            }
                        } else {
                            iOrdinal = 1;
                        }
                        sb.append(iOrdinal);
                        Analytics.logEvent("picture_splicing_use", sb.toString());
                        FilterDetail vector = value2.filterDetail;
                        if (vector != null) {
                            Analytics.logEvent("save_filter", String.valueOf(vector.id));
                        }
                        // The sticker list held the store stickers (with their ids) for a
                        // "save_sticker" event each; the placed stickers' sources are now
                        // ImageSource2 (UriImageSource) and carry no store id, so there is
                        // nothing to log per sticker.
                    }
                }
                ActivityStitchWorkBinding activityStitchWorkBinding = stitchWorkActivity2.binding;
                if (activityStitchWorkBinding == null) {
                    activityStitchWorkBinding = null;
                }
                // The button is disabled once a save starts, so a second tap cannot start another
                // save. It stays enabled when there was nothing to save.
                activityStitchWorkBinding.saveButton.setEnabled(!saveStarted);
                return;
            case 2:
                StitchWorkActivity stitchWorkActivity3 = this.activity;
                int i3 = StitchWorkActivity.defaultValue;
                stitchWorkActivity3.getViewModel().selectPosition(0);
                break;
            case 3:
                StitchWorkActivity stitchWorkActivity4 = this.activity;
                int i4 = StitchWorkActivity.defaultValue;
                stitchWorkActivity4.getViewModel().selectPosition(1);
                break;
            // Covers every code above 3 as well as 4.
            default:
                StitchWorkActivity stitchWorkActivity5 = this.activity;
                int i5 = StitchWorkActivity.defaultValue;
                stitchWorkActivity5.getViewModel().selectPosition(2);
                break;
        }
    }
}
