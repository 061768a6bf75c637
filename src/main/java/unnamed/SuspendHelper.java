/*
 * Starts a ParallelTaskRunner at once, without dispatching, inside a RetryPolicy coroutine that
 * shares the caller's continuation and context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class SuspendHelper {

    public static final Object runSuspending(Continuation continuation, FlowCollector flowCollector, Function0 function0, Function3 function3, Collector2[] flows) {
        ParallelTaskRunner parallelTaskRunner = new ParallelTaskRunner(null, flowCollector, function0, function3, flows);
        RetryPolicy coroutine = new RetryPolicy(continuation.getContext(), continuation, 0);
        Object result = RunSuspendingHelper.startUndispatched(coroutine, true, coroutine, parallelTaskRunner);
        Unit unit = Unit.INSTANCE;
        // Other results become Unit. The COROUTINE_SUSPENDED marker is passed through, so the
        // caller suspends until the coroutine resumes it.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }
}
