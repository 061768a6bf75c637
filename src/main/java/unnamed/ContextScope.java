/*
 * Coroutine scope that only holds a fixed coroutine context, given at construction, and hands it
 * back to code that launches coroutines in it.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final String toString() {
        // Debug text only; it embeds the context's own toString.
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
