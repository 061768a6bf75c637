/*
 * Turns a stored list flow and a page loader into one paged list state. loadNext is the only fetch
 * routine: a flag plus a mutex keep it to one fetch at a time. It publishes its progress into the
 * shared state flow and saves whether more pages follow. The returned flow fetches when it starts
 * with nothing stored, and again whenever a filled list becomes empty; the returned callback asks
 * for the next page.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A list read from the database and topped up from the server one page at a time. The preference
 * [key] remembers whether the server has more pages (true until a short page arrives), so paging
 * goes on where it stopped after a restart.
 */
object PagingHelper {

    /**
     * [hasItems] tells whether the stored list has rows; [loadPage] fetches and stores the next
     * page and answers whether more may follow; [items] is the stored list. The returned state's
     * flow emits the stored list (fetching the first page when it is empty), its values the load
     * state (a [StickerState2]), and its loadState fetches the next page.
     */
    @JvmStatic
    fun load(
        scope: CoroutineScope,
        dispatcher: CoroutineContext,
        preferences: SharedPreferences,
        key: String,
        hasItems: suspend () -> Boolean,
        loadPage: suspend () -> Boolean,
        items: Flow<*>,
    ): FrameListState {
        val state = MutableStateFlow<StickerState2>(PendingResult2)
        val running = AtomicBoolean(false)
        val mutex = Mutex()

        suspend fun loadNext() {
            // Fast path: a fetch is already running, this request joins it.
            if (running.get()) return
            mutex.withLock {
                // Rechecked under the lock. When the key is false because the last page was short,
                // nothing is fetched.
                if (running.get() || !preferences.getBoolean(key, true)) return@withLock
                running.set(true)
                var nonEmpty = false
                try {
                    nonEmpty = hasItems()
                    // The loading state shown depends on whether rows are already stored; nonEmpty
                    // also picks the error type in the catch below.
                    state.value = if (nonEmpty) TrueResult else FalseResult
                    val more = loadPage()
                    preferences.edit().putBoolean(key, more).apply()
                    // After the last page, the state carries whether any rows exist at all: it is
                    // false when the server returned nothing.
                    state.value = if (more) PendingResult2 else BooleanBox(hasItems())
                } catch (e: CancellationException) {
                    // Cancellation resets the state to idle and is rethrown, so the coroutine
                    // still ends as cancelled.
                    state.value = PendingResult2
                    throw e
                } catch (e: Throwable) {
                    // The failure is published, not thrown: the screen shows it with a retry.
                    state.value = if (nonEmpty) AppendError(e) else FailureBox(e)
                } finally {
                    // Cleared in every case, so a failed or cancelled fetch never blocks later
                    // ones.
                    running.set(false)
                }
            }
        }

        val next: () -> Unit = {
            scope.launch(dispatcher) { loadNext() }
        }

        // Size of the previous emission. It starts at -1, so an empty first list is not mistaken
        // for a cleared one.
        var lastSize = -1
        val flow = items
            .onStart {
                withContext(dispatcher) {
                    if (!hasItems()) {
                        // Nothing stored (first start, or the list was cleared): page from the
                        // start again.
                        preferences.edit().putBoolean(key, true).apply()
                        next()
                    } else if (!preferences.getBoolean(key, true)) {
                        // Rows are stored and no more pages follow: the finished state is shown at
                        // once instead of idle.
                        state.value = BooleanBox(true)
                    }
                }
            }
            .onEach { list ->
                val size = (list as? List<*>)?.size ?: 0
                // A list that was filled and is now empty was cleared: fetch it again.
                if (lastSize > 0 && size == 0) {
                    preferences.edit().putBoolean(key, true).apply()
                    next()
                }
                lastSize = size
            }
        return FrameListState(flow, state, next)
    }
}
