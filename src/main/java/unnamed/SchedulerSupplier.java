/*
 * Provider whose get builds a new object on every call, chosen by kind. Kind 0 wraps a fresh
 * single-thread executor in a Priority. Any other kind builds SchedulerSettings from a TimeSource
 * and a map holding one PriorityConfig per EventPriority.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerSupplier implements ObjectProvider {
    public final int kind;

    public SchedulerSupplier(final int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Each call creates a new executor, so two calls give two separate worker threads.
                return new Priority(Executors.newSingleThreadExecutor());
            }
            default: {
                final TimeSource timeSource = new TimeSource(7);
                final HashMap hashMap = new HashMap();
                final EventPriority defaultPriority = EventPriority.DEFAULT;
                final Set emptySet = Collections.emptySet();
                Objects.requireNonNull(emptySet, "Null flags");
                // DEFAULT and HIGHEST differ only in their first value and share the same empty
                // flag set.
                hashMap.put(defaultPriority, new PriorityConfig(30000L, 86400000L, emptySet));
                final EventPriority highestPriority = EventPriority.HIGHEST;
                Objects.requireNonNull(emptySet, "Null flags");
                hashMap.put(highestPriority, new PriorityConfig(1000L, 86400000L, emptySet));
                final EventPriority veryLowPriority = EventPriority.VERY_LOW;
                Objects.requireNonNull(emptySet, "Null flags");
                // Only VERY_LOW carries flags, NETWORK_UNMETERED and DEVICE_IDLE, held in an
                // unmodifiable set.
                final Set<SchedulingFlag> unmodifiableSet = Collections.unmodifiableSet((Set<? extends SchedulingFlag>)new HashSet<SchedulingFlag>(Arrays.asList(SchedulingFlag.NETWORK_UNMETERED, SchedulingFlag.DEVICE_IDLE)));
                Objects.requireNonNull(unmodifiableSet, "Null flags");
                hashMap.put(veryLowPriority, new PriorityConfig(86400000L, 86400000L, unmodifiableSet));
                // If EventPriority has a constant with no entry above, get throws
                // IllegalStateException instead of returning partial settings, so a new constant
                // needs a new entry here.
                if (hashMap.keySet().size() < EventPriority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap();
                return new SchedulerSettings(timeSource, hashMap);
            }
        }
    }
}
