/*
 * Bridges the callback-based HttpCall into suspend functions. Each extension enqueues the call
 * with a callback tied to the suspended coroutine and registers cancel() so that cancelling the
 * coroutine stops the call.
 */
@file:JvmName("HttpCallAwait")

package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the call and suspends until its converted body arrives; a non-2xx answer or a null body
 * resumes with an exception (TaggedDispatcher's continuation role). Cancelling the coroutine
 * cancels the call.
 */
suspend fun HttpCall.await(): Any? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    // The continuation goes to TaggedDispatcher with tag 0, which decides between resuming with a
    // value or an exception.
    enqueue(TaggedDispatcher(continuation, 0))
}

/** Runs the call and suspends until its whole result (response and body) arrives, any status. */
suspend fun HttpCall.awaitResponse(): HttpResult<*> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : HttpCallback {
        override fun onResponse(call: HttpCall, result: HttpResult<*>) {
            // The HttpResult is passed through untouched, so a 4xx or 5xx reply still resumes
            // normally here; only onFailure resumes with an exception.
            continuation.resumeWith(kotlin.Result.success(result))
        }

        override fun onFailure(throwable: Throwable) {
            continuation.resumeWith(kotlin.Result.failure(throwable))
        }
    })
}
