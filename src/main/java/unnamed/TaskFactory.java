/*
 * Builds a new ExecutorBundle on each get call from four values read from its providers: an
 * executor, an event store config, a clock and a SyncGuard.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskFactory implements InstanceFactory {
    public final InstanceProvider executorProvider;
    public final InstanceProvider configProvider;
    public final ClockProvider clockProvider;
    public final InstanceProvider nxProvider;

    public TaskFactory(InstanceProvider executorProvider, InstanceProvider configProvider, ClockProvider clockProvider, InstanceProvider nxProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.nxProvider = nxProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked again on each call; each result is cast, so a provider yielding
        // another type throws ClassCastException.
        Executor executor = (Executor) executorProvider.get();
        EventStoreConfig config = (EventStoreConfig) configProvider.get();
        TimeSource clock = (TimeSource) clockProvider.get();
        SyncGuard nxRuntime = (SyncGuard) nxProvider.get();
        return new ExecutorBundle(executor, config, clock, nxRuntime);
    }
}
