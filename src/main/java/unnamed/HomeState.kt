package unnamed

/**
 * What the Home tab shows: the first load in progress ([HomeLoading]), the banners and trending
 * frames ([HomeLoaded]), a failed load with its retry action ([HomeFailed]), or a retry in
 * progress after a failure ([HomeRetrying]).
 */
sealed interface HomeState

/** The first load is running. */
data object HomeLoading : HomeState

/** The loaded banners and trending frames. */
data class HomeLoaded(
    val banners: List<HomeBannerEntity>,
    val frames: List<FrameItem2>
) : HomeState

/** The load failed; [retry] loads again. */
data class HomeFailed(val retry: () -> Unit) : HomeState

/** A retry started from [HomeFailed] is running. */
data object HomeRetrying : HomeState
