/*
 * Shows each non-null error from the view model as a toast built from that error.
 */
package com.dornenex.breadcollage.app.work.stitch;

import androidx.lifecycle.Observer;

import unnamed.ErrorMessages;
import unnamed.ToastUtils;

public final class ErrorObserver implements Observer {

    public final StitchWorkActivity activity;

    public ErrorObserver(StitchWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Throwable error = (Throwable) o;
        // Null values are skipped; after the toast, mutableTooltip is reset to null so the shown
        // error does not stay the latest value.
        if (error != null) {
            ToastUtils.show(activity, ErrorMessages.getMessage(activity, error));
            activity.getViewModel().mutableTooltip.setValue(null);
        }
    }
}
