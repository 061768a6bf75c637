package unnamed

/**
 * How a content item (frame, filter, sticker, shape, category) may be used: free or already
 * unlocked ([FilterTypeNone]), unlocked by watching a rewarded ad ([DownloadingState], productType
 * 2), or for Pro users only ([DownloadedState]).
 */
sealed interface ProductState
