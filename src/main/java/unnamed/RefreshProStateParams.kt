package unnamed

/**
 * How to refresh the pro state: [forceRefresh] is handed to the server call, and
 * [enqueueOnFailure] queues a background retry (RefreshProStateWorker) when the call fails.
 */
data class RefreshProStateParams(
    val forceRefresh: Boolean,
    val enqueueOnFailure: Boolean
)
