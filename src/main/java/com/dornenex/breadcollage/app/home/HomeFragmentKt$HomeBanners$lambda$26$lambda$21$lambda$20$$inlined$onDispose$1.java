/*
 * Cleanup for the banner's disposable effect: when the effect leaves composition it cancels the
 * current auto-scroll job and unregisters the lifecycle observer, so neither outlives the banner.
 */
package com.dornenex.breadcollage.app.home;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ContinuationRef;
import unnamed.FutureHolder;

public final class HomeFragmentKt$HomeBanners$lambda$26$lambda$21$lambda$20$$inlined$onDispose$1 implements DisposableEffectResult {
    public final ContinuationRef jobHolder;
    public final LifecycleOwner lifecycleOwner;
    public final HomeFragmentKt$HomeBanners$1$2$1$observer$1 observer;

    public HomeFragmentKt$HomeBanners$lambda$26$lambda$21$lambda$20$$inlined$onDispose$1(ContinuationRef continuationRef, LifecycleOwner lifecycleOwner, HomeFragmentKt$HomeBanners$1$2$1$observer$1 homeFragmentKt$HomeBanners$1$2$1$observer$1) {
        this.jobHolder = continuationRef;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = homeFragmentKt$HomeBanners$1$2$1$observer$1;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Needed when the banner leaves composition while the lifecycle is still started, since no
        // stop event would arrive to cancel the job.
        FutureHolder futureHolder = (FutureHolder) this.jobHolder.value;
        if (futureHolder != null) {
            futureHolder.cancel(null);
        }
        // Removing the observer stops a later start from launching a job for a pager that is no
        // longer shown.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
