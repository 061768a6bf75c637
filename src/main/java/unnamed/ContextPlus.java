/*
 * Joins two coroutine contexts: an INSTANCE right side returns the left as is, else the right
 * folds into it.
 */
package unnamed;

public abstract class ContextPlus {
    public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        return coroutineContext2 == CoroutineContexts2.INSTANCE ? coroutineContext : (CoroutineContext) coroutineContext2.fold(coroutineContext, new FoldFunction(1));
    }
}
