package unnamed;

/**
 * Wraps continuations and later releases the wrapped ones.
 */
public interface ContinuationInterceptorCompat extends KeyHolder {
    CoroutineContinuation interceptContinuation(CoroutineContinuation continuation);

    void releaseInterceptedContinuation(CoroutineContinuation continuation);
}
