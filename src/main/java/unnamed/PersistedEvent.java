/*
 * Holds an immutable value made of an event id, its transport context and the event itself.
 * Equality, hashing and the text form all use these three fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long eventId,
        TransportContext transportContext, EventInternal event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            // transportContext and event are dereferenced without null checks here and in
            // hashCode, so both must be non-null.
            return (this.eventId == that.eventId)
                    && (this.transportContext.equals(that.transportContext))
                    && (this.event.equals(that.event));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Each field is mixed in by multiplying by 1000003 and then xoring, so swapping two
        // fields' values changes the hash.
        h$ *= 1000003;
        // The long id is folded to an int by xoring its high and low 32 bits. For example, id
        // 0x100000001 gives 0x100000000, which truncates to 0.
        h$ ^= (int) ((eventId >>> 32) ^ eventId);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{"
                + "id=" + eventId + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }
}
