/*
 * Holds one segment of a concurrent channel's cell storage in an AtomicReferenceArray with two
 * entries per slot: the element at index 2*i and the slot state at 2*i+1. A waiting sender or
 * receiver is cancelled through onCancellation. It uses casState to swap the waiter for an
 * interrupted marker and then clears the element. For receivers only, it reports the slot's global
 * index to the owning channel before marking the slot cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends ConcurrentSegment {
    public final ChannelCore channel;
    /**
     * Sized 2 * SEGMENT_SIZE, so each slot has an element entry followed by a state entry.
     */
    public final AtomicReferenceArray states;

    @Override
    public final int slotCount() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, ExecutionContext context) {
        boolean isSender;
        int i2 = ChannelSymbols.SEGMENT_SIZE;
        // indices in the upper half mark the sender side of a slot
        if (i >= i2) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            // Maps a sender-side index back to its slot, so SEGMENT_SIZE + 3 becomes slot 3.
            i -= i2;
        }
        this.states.get(i * 2);
        // Loops until the state settles: a waiter is replaced by CAS, and the RESUMING states are
        // spun on until they change.
        while (true) {
            Object state = getState(i);
            if (!(state instanceof SlotWaiter) && !(state instanceof BufferWaiter)) {
                if (state == ChannelSymbols.INTERRUPTED_SEND || state == ChannelSymbols.INTERRUPTED_RCV) {
                    setElement(i, (Object) null);
                    if (isSender) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
                if (state == ChannelSymbols.RESUMING_BY_RCV || state == ChannelSymbols.RESUMING_BY_EB) {
                    continue;
                }
                // Poisoned, buffered or closed slots need no cleanup; any other state breaks the
                // segment's invariants and is reported as an error.
                if (state != ChannelSymbols.POISONED && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CHANNEL_CLOSED) {
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
                return;
            }
            if (casState(i, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                setElement(i, (Object) null);
                // Passing !isSender means only a cancelled receiver reports its index to the
                // channel.
                completeSlot(i, !isSender);
                if (isSender) {
                    this.channel.getClass();
                    return;
                }
                return;
            }
        }
    }

    public final boolean casState(int i, Object obj, Object obj2) {
        // Retries the CAS for as long as the entry still holds the expected value, so false means
        // another thread stored something else.
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray = this.states;
        do {
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void completeSlot(int i, boolean z) {
        if (z) {
            // The global cell index is segment id times SEGMENT_SIZE plus the slot; for example,
            // segment 2, slot 5 gives 2 * SEGMENT_SIZE + 5.
            this.channel.handleCancelledIndex((((long) ChannelSymbols.SEGMENT_SIZE) * this.id) + ((long) i));
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setWaiter(int i, ClosedSymbol closedSymbol) {
        this.states.set((i * 2) + 1, closedSymbol);
    }

    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelCore channelCore, int i) {
        super(j, channelSegment, i);
        this.channel = channelCore;
        this.states = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }
}
