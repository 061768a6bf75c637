/*
 * Shared dispatcher whose scheduler is built once, during class initialization, from
 * SchedulerSettings pool sizes, idle time and name. It cannot be closed.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcher {
	public static final DefaultDispatcher INSTANCE;

	static {
		final DefaultDispatcher dispatcher = new DefaultDispatcher();
		final int corePoolSize = SchedulerSettings.corePoolSize;
		final int maxPoolSize = SchedulerSettings.maxPoolSize;
		final long idleNanos = SchedulerSettings.idleNanos;
		final String name = SchedulerSettings.name;
		// Argument order is core size, max size, name, then idle nanos.
		dispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, name, idleNanos);
		INSTANCE = dispatcher;
	}

	@Override
	public void close() {
		throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
	}

	@Override
	public CoroutineDispatcher limitedParallelism(final int parallelism, final String name) {
		ParallelismChecks.checkParallelism(parallelism);
		// At or above the core pool size, no limit is needed: it returns itself, or a named
		// LimitedDispatcher if a name is given. Lower values go to the superclass's limiting.
		return (parallelism >= SchedulerSettings.corePoolSize) ?
				((name != null) ? new LimitedDispatcher(this, name) : this) :
				super.limitedParallelism(parallelism, name);
	}

	@Override
	public String toString() {
		return "Dispatchers.Default";
	}
}
