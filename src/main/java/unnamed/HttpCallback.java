/*
 * Declares the two outcomes an enqueued HttpCall reports, as awaitResponse uses them: one with the
 * result, one with a throwable.
 */
package unnamed;

/**
 * Receives the outcome of an enqueued {@link HttpCall}: the response with its converted body, or
 * the throwable that stopped the call (an I/O error, a cancellation, a conversion failure).
 */
public interface HttpCallback {
    void onResponse(HttpCall call, HttpResult result);

    void onFailure(Throwable throwable);
}
