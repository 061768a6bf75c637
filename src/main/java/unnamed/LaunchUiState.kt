package unnamed

/**
 * The launch screen's state: [LaunchInitialState] until consent is given and the screen is laid
 * out, [LaunchPendingState] while a splash ad is requested or shown, [LaunchIdleState] once the
 * launch goes on to Home.
 */
sealed interface LaunchUiState
