package com.dornenex.breadcollage.app.work.stitch;

import androidx.lifecycle.Observer;

import java.util.List;

import unnamed.BoxedIntEquals;
import unnamed.ResourceCloser;
import unnamed.StitchState;
import unnamed.StitchWorkUpdater;
import unnamed.ViewLaunchKt;

public final class StitchStateObserver implements Observer {
    public final StitchWorkActivity activity;

    public StitchStateObserver(StitchWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        StitchState state = (StitchState) o;
        if (state != null) {
            StitchWorkView stitchView = activity.binding.stitchWorkView;
            // An equal state is skipped so repeated emissions do not restart the update.
            if (!BoxedIntEquals.areEqual(stitchView.layoutState, state)) {
                StitchState oldState = stitchView.layoutState;
                stitchView.layoutState = state;

                List images = state.images;
                int imageSize = images.size();

                // Cancel the running update before starting a new one.
                ResourceCloser dragHelper = stitchView.dragHelper;
                if (dragHelper != null) {
                    dragHelper.close();
                }
                // The old state is passed so the update can go from the previous layout to the new
                // one.
                stitchView.dragHelper = ViewLaunchKt.launch(stitchView, new StitchWorkUpdater(oldState, state, stitchView, imageSize, images, null));
            }
        }
    }
}
