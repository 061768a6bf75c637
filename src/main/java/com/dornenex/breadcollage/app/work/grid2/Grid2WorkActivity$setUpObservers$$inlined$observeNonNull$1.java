/*
 * Observer that pushes each non-null Grid2State from the view model into the activity's
 * Grid2WorkView. It replaces the view's transformState and starts a StateChangeTask that receives
 * both the old and the new state; a state equal to the current one is ignored.
 */
package com.dornenex.breadcollage.app.work.grid2;

import androidx.lifecycle.Observer;

import unnamed.ResourceCloser;
import unnamed.Grid2State;
import unnamed.ObjectsUtil;
import unnamed.StateChangeTask;
import unnamed.ViewLaunchKt;

public final class Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$1<T> implements Observer {
   public final Grid2WorkActivity activity;

   @Override
   public final void onChanged(Object value) {
      if (value != null) {
         Grid2State state = (Grid2State) value;
         Grid2WorkView workView = this.activity.binding.workView;
         if (!ObjectsUtil.objectEquals(workView.transformState, state)) {
            Grid2State oldState = workView.transformState;
            workView.transformState = state;
            // Closing the previous job before launching a new one keeps at most one state
            // transition running, and that one is the newest.
            ResourceCloser updateJob = workView.updateJob;
            if (updateJob != null) {
               updateJob.close();
            }

            workView.updateJob = ViewLaunchKt.launch(workView, new StateChangeTask(oldState, state, workView, null));
         }
      }
   }

   public Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$1(Grid2WorkActivity activity) {
      this.activity = activity;
   }
}
