package unnamed

import androidx.room.coroutines.FlowUtil
import com.dornenex.breadcollage.app.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Fetches the home data once, then on success keeps mirroring the local banner and sticker tables
 * into the UI state until cancelled.
 */
private suspend fun HomeViewModel.loadHome() {
    val startTime = System.currentTimeMillis()
    // The fetch runs on the repository's IO dispatcher so the caller's context is not blocked.
    val response = withContext(repository.ioDispatcher) {
        repository.fetchHome()
    }

    when (response) {
        is HomeResponse.Success -> {
            val banners = FlowUtil.createFlow(
                repository.homeBannerDao.database,
                false,
                arrayOf("HomeBanner"),
                ::readHomeBanners,
            )
                .map { entities -> entities.map { it.toHomeBanner() } }
                .flowOn(repository.ioDispatcher)
            val stickers = repository.stickerDao.observeStickers(AllStickers)
                .map { entities -> entities.map { it.toSticker() } }
                .flowOn(repository.ioDispatcher)
            // Nothing is emitted until both flows have produced a value; after that, a change to
            // either table rebuilds the whole content state.
            combine(banners, stickers) { bannerList, stickerList ->
                UiState.Content(bannerList, stickerList)
            }
                .collectLatest { content ->
                    uiStateFlow.value = content
                }
        }
        is HomeResponse.Error -> {
            // While nothing is shown yet, keep the current state visible for at least one second
            if (uiStateFlow.value is UiState.Empty) {
                // Example: a failure after 300 ms waits another 700 ms, so the loading state stays
                // visible for one full second.
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed < 1000L) {
                    delay(1000L - elapsed)
                }
            }
            uiStateFlow.update {
                // The retry action is stored in the error state so the UI can call refreshHome
                // again.
                UiState.Error(response.message, ::refreshHome)
            }
        }
    }
}
