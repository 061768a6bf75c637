package com.dornenex.breadcollage.app.work.grid2;

import androidx.lifecycle.Observer;

import unnamed.CloseableJob;
import unnamed.Grid2WorkState;
import unnamed.ObjectsUtil;
import unnamed.StateChangeTask;
import unnamed.ViewLaunchKt;

/**
 * Pushes each non-null UI state into the work view, skipping states equal to the current one.
 */
public final class Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$1<T> implements Observer {
   public final Grid2WorkActivity activity;

   @Override
   public final void onChanged(Object value) {
      if (value != null) {
         Grid2WorkState state = (Grid2WorkState) value;
         Grid2WorkView workView = this.activity.binding.workView;
         if (!ObjectsUtil.areEqual(workView.state, state)) {
            Grid2WorkState oldState = workView.state;
            workView.state = state;
            // The previous update job is closed before a new one starts, so only the latest state
            // change runs.
            CloseableJob updateJob = workView.updateJob;
            if (updateJob != null) {
               updateJob.close();
            }

            // The task receives both old and new states, so it can work from the difference.
            workView.updateJob = ViewLaunchKt.launch(workView, new StateChangeTask(oldState, state, workView, null));
         }
      }
   }

   public Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$1(Grid2WorkActivity activity) {
      this.activity = activity;
   }
}
