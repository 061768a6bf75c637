/*
 * Writes at most one queued message per call; writeMutex keeps writers one at a time, while
 * queueLock guards only the removal from the head of pendingQueue.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun drainPendingQueue() {
    writeMutex.withLock {
        val message = synchronized(queueLock) {
            if (pendingQueue.isEmpty()) {
                null
            } else {
                pendingQueue.removeAt(0)
            }
        }
        if (message != null) {
            writeInternal(message)
        }
    }
}
