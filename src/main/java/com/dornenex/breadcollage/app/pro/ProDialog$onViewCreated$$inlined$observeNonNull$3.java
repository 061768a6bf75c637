/*
 * Handles each non-null Result from the purchase events LiveData. A SuccessResult needs no
 * message, a Failure2 shows its error as a toast using text from ErrorMessages, and any other
 * Result type throws CodedException. Both handled cases end by writing null to purchaseMutable.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.Context;

import androidx.lifecycle.Observer;

import unnamed.ErrorMessages;
import unnamed.SuccessResult;
import unnamed.Failure2;
import unnamed.Result;
import unnamed.ToastUtils;
import unnamed.CodedException;

public final class ProDialog$onViewCreated$$inlined$observeNonNull$3<T> implements Observer {
    public final Context $context$inlined;
    public final ProDialog this$0;

    public ProDialog$onViewCreated$$inlined$observeNonNull$3(Context context, ProDialog proDialog) {
        this.$context$inlined = context;
        this.this$0 = proDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        if (t != null) {
            Result result = (Result) t;
            if (!(result instanceof SuccessResult)) {
                if (!(result instanceof Failure2)) {
                    // Reached only for a Result that is neither SuccessResult nor Failure2, and
                    // then the null reset below is skipped.
                    throw new CodedException(false);
                }
                Throwable error = ((Failure2) result).error;
                ToastUtils.show(this.$context$inlined, ErrorMessages.getMessage(this.$context$inlined, error));
            }
            this.this$0.getViewModel().purchaseMutable.setValue(null);
        }
    }
}
