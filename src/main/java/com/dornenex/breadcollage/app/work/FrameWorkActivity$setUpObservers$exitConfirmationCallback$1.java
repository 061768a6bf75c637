/*
 * A back-press callback that, while enabled, sets the view model's page index to 1 instead of
 * letting back go to the next handler.
 */
package com.dornenex.breadcollage.app.work;

import androidx.activity.OnBackPressedCallback;

public final class FrameWorkActivity$setUpObservers$exitConfirmationCallback$1 extends OnBackPressedCallback {

    public final FrameWorkActivity activity;

    public FrameWorkActivity$setUpObservers$exitConfirmationCallback$1(FrameWorkActivity activity) {
        // Starts disabled, so back presses pass through until its enabled flag is turned on.
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int stable = FrameWorkActivity.stable;
        activity.getViewModel().setPageIndex(1);
    }
}
