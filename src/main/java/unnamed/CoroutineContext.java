/*
 * Declares coroutine-context operations: folding elements into an accumulator, looking up an
 * element by key, removing a key, and combining two contexts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract interface CoroutineContext {

	public abstract Object fold(Object object, Function2 operation);

	public abstract kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

	public abstract CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

	public abstract CoroutineContext plus(CoroutineContext coroutineContext);
}
