/*
 * Handles clicks on the frame editor's buttons by an int code fixed at construction, routing each
 * to the activity's back dispatcher or its view model. Back goes through
 * getOnBackPressedDispatcher, so registered back callbacks run just as for the system back key.
 * Save asks the view model to start a save and disables the save view while it runs. The tab codes
 * set the view model's selected page index.
 */
package unnamed;

import android.view.View;

import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

/**
 * One click listener class for the frame editor's buttons, chosen by kind: 0 back, 1 save, and
 * 2, 3 and 4 the panel tabs, which open pages 0, 1 and 2.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FrameWorkActivity activity;

    public ButtonClickListener(FrameWorkActivity frameWorkActivity, int i) {
        this.kind = i;
        this.activity = frameWorkActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                FrameWorkViewModel viewModel = this.activity.getViewModel();
                // The save button stays disabled while a save is running; the result observer
                // enables it again. It stays enabled when nothing could be saved.
                boolean started = viewModel.requestSave(true);
                this.activity.binding.ivRight.setEnabled(!started);
                return;
            }
            case 2:
                this.activity.getViewModel().setSelectedIndex(0);
                return;
            case 3:
                this.activity.getViewModel().setSelectedIndex(1);
                return;
            // Any code other than 0 to 3 lands here, so 4, and also any unexpected code, selects
            // page 2.
            default:
                this.activity.getViewModel().setSelectedIndex(2);
                return;
        }
    }
}
