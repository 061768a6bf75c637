/*
 * Observer that shows a toast with the message ErrorMessages derives for each non-null Throwable.
 */
package com.dornenex.breadcollage.app.work.grid2;

import androidx.lifecycle.Observer;

import unnamed.ErrorMessages;
import unnamed.ToastUtils;

public final class Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$3<T> implements Observer {
   public final Grid2WorkActivity activity;

   @Override
   public final void onChanged(Object value) {
      if (value != null) {
         Throwable error = (Throwable) value;
         Grid2WorkActivity activity = this.activity;
         ToastUtils.show(activity, ErrorMessages.getMessage(activity, error));
         // Setting mutableError back to null marks the error as handled, and the null check above
         // skips the null value.
         activity.getViewModel().mutableError.setValue(null);
      }
   }

   public Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$3(Grid2WorkActivity activity) {
      this.activity = activity;
   }
}
