package unnamed

/** The item is locked and a rewarded ad unlocks it (productType == 2). */
object DownloadingState : ProductState
