package unnamed

/** A splash ad is requested or on screen; [callback] holds the ad, its activity and container. */
data class LaunchPendingState(@JvmField val callback: SplashAdCallback) : LaunchUiState
