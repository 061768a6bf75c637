/*
 * Hands every task to one static cached pool shared by all instances, which starts threads as
 * needed and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each posted task on a shared cached thread pool. */
public final class DefaultExecutor implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        POOL.execute(command);
    }
}
