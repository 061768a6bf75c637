/*
 * A callback that receives a throwable together with the coroutine context in which it was raised.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends KeyHolder {

    void handleException(CoroutineContext context, Throwable exception);
}
