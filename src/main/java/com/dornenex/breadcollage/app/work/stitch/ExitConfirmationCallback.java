/*
 * Handles back presses by setting the view model's page index to 1.
 */
package com.dornenex.breadcollage.app.work.stitch;

import androidx.activity.OnBackPressedCallback;

public final class ExitConfirmationCallback extends OnBackPressedCallback {
    public final StitchWorkActivity activity;

    public ExitConfirmationCallback(StitchWorkActivity activity) {
        // Starts disabled, so back presses go to other handlers until something enables it.
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.getViewModel().setPageIndex(1);
    }
}
