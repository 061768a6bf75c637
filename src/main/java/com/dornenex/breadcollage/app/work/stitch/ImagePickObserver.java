/*
 * Opens the image picker whenever the view model's loading data emits a non-null item.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.content.Intent;

import androidx.lifecycle.Observer;

import unnamed.IntentFactory;
import unnamed.StitchItem;

public final class ImagePickObserver implements Observer {
    
    public final StitchWorkActivity activity;

    public ImagePickObserver(StitchWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        StitchItem imageItem = (StitchItem) o;
        if (imageItem != null) {
            // Only the item's presence matters; its fields are not read, and the picker's result
            // comes back through the launcher registered in StitchWorkActivity.
            Intent intent = IntentFactory.createPickImageIntent(activity.dialogHelper, activity, 0, 0, false, true, null, null, 230);
            activity.resultLauncher.launch(intent);
        }
    }
}
