package unnamed

/** Sets the scroll work's page background to [color]. */
data class ChangeBackgroundColor(@JvmField val color: BackgroundColorItem) : ScrollWorkAction
