/*
 * Coroutine context element that wraps a continuation and is later told to release a continuation
 * it wrapped.
 */
package unnamed;

public interface ContinuationInterceptorCompat extends kotlin.coroutines.CoroutineContext.Element {
    kotlin.coroutines.Continuation interceptContinuation(kotlin.coroutines.Continuation continuation);

    void releaseInterceptedContinuation(kotlin.coroutines.Continuation continuation);
}
