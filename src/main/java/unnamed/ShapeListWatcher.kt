package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShapeListWatcher(
    private val owner: ChangeCallback
) {
    /**
     * An empty list is refreshed at once, while a non-empty one waits 256 ms first. In both cases
     * refreshJob is cleared after the IO work, but not if that work throws.
     */
    suspend fun watch() {
        if ((owner.images.value as List<*>).isEmpty()) {
            withContext(Dispatchers.IO, mediaIndexTask())
            owner.loadJob = null
        } else {
            delay(256)
            withContext(Dispatchers.IO, mediaIndexTask())
            owner.loadJob = null
        }
    }

    /** Runs [watch] in [scope]; the owner keeps the job as its current scan. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { watch() }

    // MediaIndexTask is a suspend lambda over the coroutine scope, written as a Java class.
    @Suppress("UNCHECKED_CAST")
    private fun mediaIndexTask(): suspend CoroutineScope.() -> Any? =
        owner.mediaIndexTask() as suspend CoroutineScope.() -> Any?
}
