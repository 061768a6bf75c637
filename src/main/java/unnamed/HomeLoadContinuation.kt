package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Fetches the home data once, then on success keeps mirroring the local banner and trending
 * frame tables into the UI state until cancelled.
 */
internal suspend fun HomeViewModel.loadHome() {
    val startTime = System.currentTimeMillis()
    // The fetch runs on the repository's IO dispatcher so the caller's context is not blocked.
    val response = withContext(repository.dispatcher) {
        HomeDataFetcher(repository)
    }

    when (response) {
        is SuccessResult -> {
            val banners = FlowMapper(((repository.bannerDao as LazyValue).value as HomeDao).banners(), 10)
                .flowOn(repository.dispatcher)
            val frames = analytics.frames(NamedCategoryKey("trending"))
            // Nothing is emitted until both flows have produced a value; after that, a change to
            // either table rebuilds the whole content state.
            @Suppress("UNCHECKED_CAST")
            combine(banners, frames) { bannerList, frameList -> Pair(bannerList, frameList) }
                .collectLatest(HomeStateUpdater(this, null) as suspend (Pair<Any?, List<FrameItem2>>) -> Unit)
        }
        is Failure2 -> {
            // While nothing is shown yet, keep the current state visible for at least one second
            if (uiStateFlow.value is HomeLoading) {
                // Example: a failure after 300 ms waits another 700 ms, so the loading state stays
                // visible for one full second.
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed < 1000L) {
                    delay(1000L - elapsed)
                }
            }
            uiStateFlow.update {
                // The retry action is stored in the error state so the UI can call refresh
                // again.
                HomeFailed(this::refresh)
            }
        }
    }
}
