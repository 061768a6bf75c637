/*
 * Coroutine context whose key is exposed as a Config.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyHolder extends CoroutineContext {
    Config getKey();
}
