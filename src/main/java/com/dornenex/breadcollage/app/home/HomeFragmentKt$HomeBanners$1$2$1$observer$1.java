/*
 * Keeps the banner pager's auto-scroll job in step with the lifecycle: each start cancels any job
 * still in the shared holder and launches a new one, and each stop cancels the current job. The
 * holder is shared with the dispose result class, which cancels it again when the effect leaves
 * composition.
 */
package com.dornenex.breadcollage.app.home;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ContinuationRef;
import unnamed.CoroutineLauncher;
import unnamed.FutureHolder;
import unnamed.LaunchScope;
import unnamed.PagerAutoScrollJob;

public final class HomeFragmentKt$HomeBanners$1$2$1$observer$1 implements DefaultLifecycleObserver {
    public final ContinuationRef jobHolder;
    public final LaunchScope coroutineScope;
    public final boolean autoScroll;
    public final PagerState pagerState;
    public final MutableIntState pageIndex;

    public HomeFragmentKt$HomeBanners$1$2$1$observer$1(ContinuationRef continuationRef, LaunchScope coroutineScope, boolean autoScroll, PagerState pagerState, MutableIntState mutableIntState) {
        this.jobHolder = continuationRef;
        this.coroutineScope = coroutineScope;
        this.autoScroll = autoScroll;
        this.pagerState = pagerState;
        this.pageIndex = mutableIntState;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        FutureHolder futureHolder = (FutureHolder) this.jobHolder.value;
        if (futureHolder != null) {
            // Cancelling first means a repeated start never leaves two jobs driving the same
            // pager.
            futureHolder.cancel(null);
        }
        // The new job is stored so the next stop, start or dispose can cancel it.
        this.jobHolder.value = CoroutineLauncher.launch(this.coroutineScope, null, null, new PagerAutoScrollJob(this.autoScroll, this.pagerState, this.pageIndex, null), 3);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // The cancelled job stays in the holder until the next start replaces it.
        FutureHolder futureHolder = (FutureHolder) this.jobHolder.value;
        if (futureHolder != null) {
            futureHolder.cancel(null);
        }
    }
}
