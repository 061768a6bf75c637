/*
 * Pushes each new stitch layout state into StitchWorkView and restarts the view's update job with
 * the previous and the new state. A state equal to the one the view already holds is ignored, so a
 * repeated emission does not restart the job.
 */
package com.dornenex.breadcollage.app.work.stitch;

import androidx.lifecycle.Observer;

import java.util.List;

import unnamed.ObjectsUtil;
import unnamed.ResourceCloser;
import unnamed.StitchWorkEntity;
import unnamed.StitchWorkUpdater;
import unnamed.ViewLaunchKt;

public final class StitchStateObserver implements Observer {
    public final StitchWorkActivity activity;

    public StitchStateObserver(StitchWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        StitchWorkEntity state = (StitchWorkEntity) o;
        if (state != null) {
            StitchWorkView stitchView = activity.binding.stitchWorkView;
            if (!ObjectsUtil.objectEquals(stitchView.layoutState, state)) {
                StitchWorkEntity oldState = stitchView.layoutState;
                stitchView.layoutState = state;

                List images = state.images;
                int imageSize = images.size();

                // Cancel the running update before starting a new one.
                ResourceCloser dragHelper = stitchView.resourceCloser;
                if (dragHelper != null) {
                    dragHelper.close();
                }
                // The returned closer is kept on the view so the next state change can cancel this
                // job before launching its own.
                stitchView.resourceCloser = ViewLaunchKt.launch(stitchView, new StitchWorkUpdater(oldState, state, stitchView, imageSize, images, null));
            }
        }
    }
}
