/*
 * Reacts to each non-null ProRequest posted on the dialog view model's toast LiveData by launching
 * a ProRequestJob for it. The job starts in the dialog's lifecycleScope, so it is tied to the
 * fragment's lifecycle rather than the view's. It also receives the host activity captured when
 * onViewCreated ran.
 */
package com.dornenex.breadcollage.app.pro;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import unnamed.ProRequest;
import unnamed.ProRequestJob;
import unnamed.CoroutineLauncher;

public final class ProDialog$onViewCreated$$inlined$observeNonNull$1<T> implements Observer {
    public final FragmentActivity $activity$inlined;
    public final ProDialog this$0;

    public ProDialog$onViewCreated$$inlined$observeNonNull$1(ProDialog proDialog, FragmentActivity fragmentActivity) {
        this.this$0 = proDialog;
        this.$activity$inlined = fragmentActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Null values are skipped, so a null written to this LiveData starts nothing.
        if (t != null) {
            ProRequest proRequest = (ProRequest) t;
            ProDialog proDialog = this.this$0;
            CoroutineLauncher.startCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope(proDialog), null, null, new ProRequestJob(proDialog, this.$activity$inlined, proRequest, null), 3);
        }
    }
}
