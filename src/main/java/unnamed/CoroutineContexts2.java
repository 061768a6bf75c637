/*
 * An empty coroutine context kept as one shared INSTANCE: it holds no elements, so lookups find
 * nothing and removing a key changes nothing.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContexts2 implements CoroutineContext, Serializable {
    public static final CoroutineContexts2 INSTANCE;

    static {
        CoroutineContexts2 qElem = new CoroutineContexts2();
        INSTANCE = qElem;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // With no elements to visit, folding hands back the initial value unchanged.
        return obj;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key qKey) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key qKey) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext qContext) {
        // Adding a context to the empty one gives just that context, so INSTANCE.plus(ctx) returns
        // ctx itself.
        return qContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
