package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShapeListWatcher(
    private val owner: ChangeCallback
) {
    /**
     * An empty list is refreshed at once, while a non-empty one waits 256 ms first. In both cases
     * refreshJob is cleared after the IO work, but not if that work throws.
     */
    suspend fun watch() {
        if (owner.shapeSource.shapes.value.isEmpty()) {
            withContext(Dispatchers.IO) {
                owner.mediaIndexTask()
            }
            owner.refreshJob = null
        } else {
            delay(256)
            withContext(Dispatchers.IO) {
                owner.mediaIndexTask()
            }
            owner.refreshJob = null
        }
    }
}
