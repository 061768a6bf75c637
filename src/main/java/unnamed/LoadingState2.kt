/*
 * loaded is checked twice. The volatile read outside the lock lets every later prepare return
 * without locking. The second check inside the lock stops callers that queued on the mutex from
 * fetching again. If a job throws, loaded stays false and the next prepare retries.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The launch-config gate of the account use cases: [prepare] makes sure the backend's launch and
 * pay config have been fetched and stored (the start-up config jobs) before the caller goes on,
 * fetching them once; [invalidate] forgets that, so after the app token changed (another user,
 * another device) the next [prepare] fetches them again.
 */
class LoadingState2(private val settings: SettingsRepository) {
    private val mutex = Mutex()

    @Volatile
    private var loaded = false

    suspend fun prepare() {
        if (loaded) {
            return
        }
        mutex.withLock {
            if (!loaded) {
                // Each job stores its defaults when the fetch fails, as at start-up.
                SavePaymentConfigJob(settings).run()
                coroutineScope { SaveServerConfigSuspendLambda(settings).invoke(this) }
                loaded = true
            }
        }
    }

    fun invalidate() {
        loaded = false
    }
}
