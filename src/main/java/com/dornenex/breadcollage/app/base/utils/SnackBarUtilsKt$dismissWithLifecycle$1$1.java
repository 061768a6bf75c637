/*
 * Lifecycle observer that reacts only to the pause event of the owner it is registered with; its
 * other callbacks keep the interface's empty defaults.
 */
package com.dornenex.breadcollage.app.base.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SnackBarUtilsKt$dismissWithLifecycle$1$1 implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }
}
