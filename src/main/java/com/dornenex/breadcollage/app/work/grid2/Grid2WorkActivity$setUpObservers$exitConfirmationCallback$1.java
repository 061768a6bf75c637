/*
 * Back-press callback that, when enabled, sets the view model's page index to 1 instead of
 * leaving.
 */
package com.dornenex.breadcollage.app.work.grid2;

import androidx.activity.OnBackPressedCallback;

public final class Grid2WorkActivity$setUpObservers$exitConfirmationCallback$1 extends OnBackPressedCallback {
   public final Grid2WorkActivity activity;

   public Grid2WorkActivity$setUpObservers$exitConfirmationCallback$1(Grid2WorkActivity activity) {
      // Starts disabled, so back presses use the default handling until it is enabled.
      super(false);
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      this.activity.getViewModel().setPageIndex(1);
   }
}
