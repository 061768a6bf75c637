/*
 * An observer of the share event. For each non-null value, it builds an image-picking intent
 * through IntentFactory and launches it.
 */
package com.dornenex.breadcollage.app.work;

import android.content.Intent;

import androidx.lifecycle.Observer;

import unnamed.ImageLayer;
import unnamed.IntentFactory;

public final class FrameWorkActivity$setUpObservers$$inlined$observeNonNull$2<T> implements Observer {
    public final FrameWorkActivity activity;

    @Override
    public final void onChanged(Object o) {
        if (o != null) {
            ImageLayer layer = (ImageLayer) o;
            FrameWorkActivity frameWorkActivity = activity;
            Intent intent = IntentFactory.createPickImageIntent(frameWorkActivity.shareHelper, frameWorkActivity, 0, 0, false, true, null, null, 230);
            // Launching through activityLauncher, registered in the activity's constructor, sends
            // the picked result to the ActivityCallbacks given there.
            frameWorkActivity.activityLauncher.launch(intent);
        }
    }

    public FrameWorkActivity$setUpObservers$$inlined$observeNonNull$2(FrameWorkActivity frameWorkActivity) {
        this.activity = frameWorkActivity;
    }
}
