package unnamed

/** The splash ad is over (or none was wanted): the launch goes on to Home. */
data object LaunchIdleState : LaunchUiState
