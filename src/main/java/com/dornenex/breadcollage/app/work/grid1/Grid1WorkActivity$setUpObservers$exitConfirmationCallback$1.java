/*
 * Turns a back press in the Grid1 editor into a switch of the page index to the confirmation.
 */
package com.dornenex.breadcollage.app.work.grid1;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press, when enabled (the work has unsaved changes), opens the exit confirmation (page 1)
 * instead of closing the editor.
 */
public final class Grid1WorkActivity$setUpObservers$exitConfirmationCallback$1 extends OnBackPressedCallback {

    public final Grid1WorkActivity activity;

    public Grid1WorkActivity$setUpObservers$exitConfirmationCallback$1(Grid1WorkActivity activity) {
        // Starts disabled, so back closes normally until the callback is enabled; the activity
        // passes it to a state observer.
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        int index = Grid1WorkActivity.defaultIndex;
        activity.getViewModel().setPageIndex(1);
    }
}
