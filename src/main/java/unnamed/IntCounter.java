/*
 * Integer state kept in the replay buffer of AbstractStateBuffer; reads and increments both use
 * the newest buffered value while holding the instance lock.
 */
package unnamed;

public final class IntCounter extends AbstractStateBuffer implements StateValueFlow {
    // Reads the most recently replayed value from the buffer.
    @Override
    public final Object getValue() {
        Integer intValue;
        synchronized (this) {
            // The index reduces to head + bufferSize - 1, the slot of the newest entry.
            intValue = ((Number) FlowBuffers.getBufferAt(buffer, replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L)).intValue();
        }
        return intValue;
    }

    public final void increment(int i) {
        synchronized (this) {
            // Reading and emitting under one lock keeps two concurrent increments from adding to
            // the same old value.
            tryEmit(((Number) FlowBuffers.getBufferAt(buffer, replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L)).intValue() + i);
        }
    }

    public IntCounter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
