/*
 * Carries an executor, a scheduler, an event sink and a config together. Each field is set once in
 * the constructor, with no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final DatabaseHolder2 scheduler;
    public final EventSink eventSink;
    public final BundleConfig config;

    public ExecutorBundle(Executor executor, DatabaseHolder2 scheduler, EventSink eventSink, BundleConfig config) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.eventSink = eventSink;
        this.config = config;
    }
}
