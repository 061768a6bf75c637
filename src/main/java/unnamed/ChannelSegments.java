/*
 * Finds or appends the list segment whose id is at least a requested value, skipping removed
 * segments. Threads share the chain through next links that are read and set via NEXT_UPDATER. A
 * link holding closedToken ends the search.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public abstract class ChannelSegments {
    public static Context appContext;
    /**
     * Sentinel placed in a next link to close the list. It is returned as is, so a result must be
     * checked for it before it is used as a Segment.
     */
    public static final ClosedSymbol closedToken = new ClosedSymbol("CLOSED", 13);
    public static Boolean cachedFlag;

    // Walks forward to the first live segment whose id is at least l, appending new segments as needed.
    public static final Object findSegmentOrCreate(Segment segment, long l, Function2 function2) {
        while (segment.segmentId < l || segment.isRemoved()) {
            Object object = ConcurrentListNode.NEXT_UPDATER.get(segment);
            ClosedSymbol closedSymbol = ChannelSegments.closedToken;
            if (object == closedSymbol) {
                return closedSymbol;
            }
            Segment next = (Segment) object;
            link: {
                if (next == null) {
                    // New segments take consecutive ids: walking from id 3 toward l = 5 creates 4,
                    // then 5, one per pass.
                    next = (Segment) function2.invoke(segment.segmentId + 1L, segment);
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
                    do {
                        atomicReferenceFieldUpdater = ConcurrentListNode.NEXT_UPDATER;
                        // The compare-and-set is retried only while the link is still null. Once
                        // any other value appears, even closedToken, the outer loop rereads it.
                        if (atomicReferenceFieldUpdater.compareAndSet(segment, null, next)) {
                            if (segment.isRemoved()) {
                                segment.remove();
                            }
                            break link;
                        }
                    } while (atomicReferenceFieldUpdater.get(segment) == null);
                    // Another thread linked a successor first; read it again.
                    continue;
                }
            }
            segment = next;
        }
        return segment;
    }
}
