/*
 * Runs the function under the shared CoroutineContexts2 context, wrapped in an InterruptibleBlock
 * and passed with the caller's continuation to withContext.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CoroutineBridge {
    public static Object runInterruptible(Function0 function, Continuation3 continuation) {
        CoroutineContexts2 context = CoroutineContexts2.INSTANCE;
        return CoroutineCalls.withContext(context, new InterruptibleBlock(function, null), continuation);
    }
}
