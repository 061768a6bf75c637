/*
 * Singleton CoroutineScope whose context is always the shared CoroutineContexts2.INSTANCE; callers
 * reach it through INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutineContextProvider implements CoroutineScope {

    public static final EmptyCoroutineContextProvider INSTANCE = new EmptyCoroutineContextProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return CoroutineContexts2.INSTANCE;
    }
}
