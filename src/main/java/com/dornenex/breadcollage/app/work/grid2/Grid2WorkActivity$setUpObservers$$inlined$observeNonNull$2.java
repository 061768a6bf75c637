/*
 * Observer that opens the image picker whenever a non-null PickImageEvent arrives. The event's
 * fields are not read; the picker intent built from the activity's imagePicker is started through
 * pickerLauncher, whose result goes to Grid2WorkCallbacks.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import unnamed.IntentFactory;
import unnamed.PickImageEvent;

public final class Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$2<T> implements Observer {
   public final Grid2WorkActivity activity;

   @Override
   public final void onChanged(Object value) {
      if (value != null) {
         PickImageEvent event = (PickImageEvent) value;
         Grid2WorkActivity activity = this.activity;
         Intent intent = IntentFactory.createPickImageIntent(activity.imagePicker, activity, 0, 0, false, true, null, null, 230);
         activity.pickerLauncher.launch(intent);
      }
   }

   public Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$2(Grid2WorkActivity activity) {
      this.activity = activity;
   }
}
