package unnamed

/** The scroll editor's saving indicator: [isLoading] while images are still loading, else saving. */
data class SaveState(@JvmField val isLoading: Boolean)
