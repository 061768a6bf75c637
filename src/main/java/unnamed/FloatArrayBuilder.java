/*
 * Accumulates floats in a growable array, where `size` counts the entries in use and snapshot
 * returns a copy of just those.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends Preconditions6 {
    public float[] data;
    public int size;

    @Override
    public final Object snapshot() {
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        float[] array = this.data;
        // Grows to at least double the current length: a length-4 array asked for 5 becomes 8, and
        // asked for 20 becomes 20.
        if (array.length < capacity) {
            int newSize = array.length * 2;
            if (capacity < newSize) {
                capacity = newSize;
            }
            this.data = Arrays.copyOf(array, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
