package unnamed

/** Before consent and set-up: the screen shows the launch animation and the consent dialog. */
data object LaunchInitialState : LaunchUiState
