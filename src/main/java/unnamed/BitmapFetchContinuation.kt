/*
 * Runs executeRequest in an async on the immediate main dispatcher, passes it with the request to
 * RequestDisposables.create, and awaits that job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.bitmapFetchContinuation(
    request: ContentScope,
    fetcher: CacheOwner
) = RequestDisposables.create(
    request,
    async(MainDispatcherHolder.dispatcher.immediate) {
        fetcher.executeRequest(request)
    }
).job.await()
