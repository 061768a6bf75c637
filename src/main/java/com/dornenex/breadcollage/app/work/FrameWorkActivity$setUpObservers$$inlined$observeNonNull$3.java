/*
 * An observer of the save event. For each non-null Throwable, it shows a toast with the message
 * that ErrorMessages derives for that error.
 */
package com.dornenex.breadcollage.app.work;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import unnamed.ErrorMessages;
import unnamed.ToastUtils;

public final class FrameWorkActivity$setUpObservers$$inlined$observeNonNull$3<T> implements Observer {
    public final FrameWorkActivity activity;

    @Override
    public final void onChanged(Object o) {
        if (o != null) {
            Throwable error = (Throwable) o;
            FrameWorkActivity frameWorkActivity = activity;
            // After the toast, the save event is set back to null. That null is dispatched to this
            // observer again and skipped by the check above, so the error is shown once.
            ToastUtils.show(frameWorkActivity, ErrorMessages.getMessage(frameWorkActivity, error));
            int stable = FrameWorkActivity.stable;
            ((MutableLiveData) frameWorkActivity.getViewModel().getSaveEvent()).setValue(null);
        }
    }

    public FrameWorkActivity$setUpObservers$$inlined$observeNonNull$3(FrameWorkActivity frameWorkActivity) {
        this.activity = frameWorkActivity;
    }
}
