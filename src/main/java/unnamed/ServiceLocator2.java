/*
 * Holds two clocks, a scheduler configuration and an event store, and builds transport targets for
 * upload destinations. A single shared holder is created lazily by initialize from a Context.
 * current returns the locator that this holder supplies, and throws IllegalStateException until
 * initialize has run.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class ServiceLocator2 {

    public final TimeSource uptimeClock;
    public final TimeSource wallClock;
    public final SchedulerConfig schedulerConfig;
    public final EventStore eventStore;

    /**
     * Volatile, so the double-checked read in initialize and the read in current see a fully built
     * holder.
     */
    public static volatile ResourceHolder instance;

    public ServiceLocator2(TimeSource uptimeClock, TimeSource wallClock, SchedulerConfig schedulerConfig, EventStore eventStore, ExecutorBundle executorBundle) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.schedulerConfig = schedulerConfig;
        this.eventStore = eventStore;
        executorBundle.getClass();
        // Construction immediately submits a DispatchRunnable3 with code 8 to the bundle's
        // executor; the getClass call before it makes a null bundle throw first.
        executorBundle.executor.execute(new DispatchRunnable3(executorBundle, 8));
    }

    public static ServiceLocator2 current() {
        ResourceHolder holder = instance;
        if (holder != null) {
            return (ServiceLocator2) holder.fallbackStream.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Double-checked locking on the class builds the holder at most once. A null context
        // throws NullPointerException and leaves instance null, so a later call can still
        // initialize.
        if (instance == null) {
            synchronized (ServiceLocator2.class) {
                if (instance == null) {
                    ContextStore contextStore = new ContextStore();
                    if (context != null) {
                        contextStore.context = context;
                        instance = contextStore.build();
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        }
    }

    public final LaunchTarget createTransport(UploadDestination destination) {
        // With a destination, its supported encodings are used through a read-only view; otherwise
        // the set holds a single proto encoding.
        Set set = destination != null ? Collections.unmodifiableSet(UploadDestination.supportedEncodings) : Collections.singleton(new PayloadEncoding("proto"));
        EventPriority encoding = EventPriority.DEFAULT;
        String name = destination.endPoint;
        String format = destination.apiKey;
        // Extras are null only when both the endpoint and the key are null. Otherwise they are the
        // UTF-8 bytes of the text Errors.concat builds from "1$", the endpoint, a backslash and
        // the key, with a null key contributing an empty string.
        byte[] extras = (format == null && name == null) ? null : Errors.concat("1$", name, "\\", format == null ? "" : format).getBytes(Charset.forName("UTF-8"));
        // The backend context is named cct and uses the default priority, and the locator itself
        // is passed into the target.
        return new LaunchTarget(16, set, new BackendContext("cct", extras, encoding), this);
    }
}
