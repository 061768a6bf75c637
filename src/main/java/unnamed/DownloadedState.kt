package unnamed

/** The item is locked for everyone but Pro users. */
object DownloadedState : ProductState
