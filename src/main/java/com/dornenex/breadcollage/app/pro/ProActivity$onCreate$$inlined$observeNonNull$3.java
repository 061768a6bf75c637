/*
 * Observer for ProActivity's purchase results. A SuccessResult shows nothing, a Failure2 shows its
 * error as a toast through ErrorMessages, and any other Result type throws CodedException. After
 * either handled case, purchaseMutable is reset to null.
 */
package com.dornenex.breadcollage.app.pro;

import androidx.lifecycle.Observer;

import unnamed.CodedException;
import unnamed.ErrorMessages;
import unnamed.Failure2;
import unnamed.Result;
import unnamed.SuccessResult;
import unnamed.ToastUtils;

public final class ProActivity$onCreate$$inlined$observeNonNull$3<T> implements Observer {
    public final ProActivity activity;

    public ProActivity$onCreate$$inlined$observeNonNull$3(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            Result result = (Result) value;
            ProActivity activity = this.activity;
            // Only non-success results reach the failure handling; a SuccessResult goes straight
            // to the reset below.
            if (!(result instanceof SuccessResult)) {
                if (!(result instanceof Failure2)) {
                    throw new CodedException(false);
                }
                String message = ErrorMessages.getMessage(
                        activity,
                        ((Failure2) result).error
                );
                ToastUtils.show(activity, message);
            }
            int i = ProActivity.$stable;
            // The reset stops a redelivered result, for example after rotation, from showing the
            // toast again. The resulting null is skipped by the check at the top.
            activity.getProViewModel().purchaseMutable.setValue(null);
        }
    }
}
