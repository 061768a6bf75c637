/*
 * Ties one coroutine job to the start and stop callbacks. The job runs in the given scope, so it
 * also ends if that scope is cancelled. After onStop, the cancelled job stays in the field until
 * the next onStart replaces it.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the Home banners' automatic scroll only while the lifecycle is started (the Kotlin form of
 * HomeFragmentKt$HomeBanners$1$2$1$observer$1): onStart cancels any previous scroll job and starts
 * PagerAutoScrollJob towards [pageIndex]; onStop cancels it.
 */
class BannerLifecycleObserver(
    private val scope: CoroutineScope,
    private val autoScroll: Boolean,
    private val pagerState: PagerState,
    private val pageIndex: MutableIntState
) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // The previous job is cancelled first so a restart never leaves two scroll loops running.
        job?.cancel()
        // PagerAutoScrollJob runs inside the launched coroutine. Cancelling job stops it at its
        // next suspension point.
        job = scope.launch { PagerAutoScrollJob(autoScroll, pagerState, pageIndex) }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
    }
}
