/*
 * Observer for ProActivity that opens AuthActivity whenever a non-null value arrives, then resets
 * the view model's dialogMutable to null.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dornenex.breadcollage.app.auth.AuthActivity;

import unnamed.ViewModelFactory;

public final class ProActivity$onCreate$$inlined$observeNonNull$2<T> implements Observer {
    public final ProActivity activity;

    public ProActivity$onCreate$$inlined$observeNonNull$2(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Skipping null means the reset below does not trigger this observer again.
        if (value != null) {
            kotlin.Unit unitValue = (kotlin.Unit) value;
            ProActivity activity = this.activity;
            ViewModelFactory authRouter = activity.authRouter;
            if (authRouter == null) authRouter = null;
            authRouter.getClass();
            int i = AuthActivity.$stable;
            activity.startActivity(new Intent(activity, AuthActivity.class));
            // Without the reset, LiveData would redeliver the last value to a re-attached
            // observer, for example after rotation, and open AuthActivity again.
            activity.getProViewModel().dialogMutable.setValue(null);
        }
    }
}
