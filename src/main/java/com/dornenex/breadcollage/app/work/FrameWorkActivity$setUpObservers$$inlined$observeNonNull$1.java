/*
 * An observer that skips null values and hands each non-null FrameWorkEntity to the activity's
 * FrameWorkView as its template.
 */
package com.dornenex.breadcollage.app.work;

import androidx.lifecycle.Observer;

import unnamed.FrameWorkEntity;

public final class FrameWorkActivity$setUpObservers$$inlined$observeNonNull$1<T> implements Observer {
    public final FrameWorkActivity activity;

    @Override
    public final void onChanged(Object o) {
        // Null values are ignored, so clearing the live data to null causes no redraw.
        if (o != null) {
            FrameWorkEntity state = (FrameWorkEntity) o;
            activity.binding.frameWorkView.setTemplate(state);
        }
    }

    public FrameWorkActivity$setUpObservers$$inlined$observeNonNull$1(FrameWorkActivity frameWorkActivity) {
        this.activity = frameWorkActivity;
    }
}
