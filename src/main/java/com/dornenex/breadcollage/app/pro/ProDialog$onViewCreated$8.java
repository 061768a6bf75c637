/*
 * Ties the dialog's EventBus subscription to the fragment lifecycle: it registers on create and
 * unregisters on destroy, so onPayment gets events only while the fragment exists.
 */
package com.dornenex.breadcollage.app.pro;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

public final class ProDialog$onViewCreated$8 implements DefaultLifecycleObserver {
    public final ProDialog this$0;

    public ProDialog$onViewCreated$8(ProDialog proDialog) {
        this.this$0 = proDialog;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // The check is needed because a new instance is added each time the view is created, and
        // an observer added late still receives onCreate. EventBus throws on a second register of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this.this$0)) {
            EventBus.getDefault().register(this.this$0);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this.this$0);
    }
}
