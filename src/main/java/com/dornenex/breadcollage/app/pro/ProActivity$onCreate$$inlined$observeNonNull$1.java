/*
 * Observer for ProActivity that turns each non-null ProRequest into a ProActivityCollectLambda
 * coroutine started in the activity's lifecycleScope.
 */
package com.dornenex.breadcollage.app.pro;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import unnamed.CoroutineLauncher;
import unnamed.ProActivityCollectLambda;
import unnamed.ProRequest;

public final class ProActivity$onCreate$$inlined$observeNonNull$1<T> implements Observer {
    public final ProActivity activity;

    public ProActivity$onCreate$$inlined$observeNonNull$1(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Null values are skipped, so the LiveData can be reset to null without starting another
        // coroutine.
        if (value != null) {
            ProRequest request = (ProRequest) value;
            ProActivity activity = this.activity;
            // lifecycleScope ties the coroutine to the activity, so it is cancelled when the
            // activity is destroyed.
            CoroutineLauncher.startCoroutineWithDefaults(
                    LifecycleOwnerKt.getLifecycleScope(activity),
                    null,
                    null,
                    new ProActivityCollectLambda(activity, request, null),
                    3
            );
        }
    }
}
