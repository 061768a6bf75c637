/*
 * Lifecycle observer that registers ProActivity with the default EventBus on create and
 * unregisters it on destroy, so onPayment receives events only while the activity exists.
 */
package com.dornenex.breadcollage.app.pro;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

public final class ProActivity$onCreate$8 implements DefaultLifecycleObserver {
    public final ProActivity activity;

    public ProActivity$onCreate$8(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        EventBus dispatcher = EventBus.getDefault();
        ProActivity activity = this.activity;
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if (!dispatcher.isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(activity);
    }
}
