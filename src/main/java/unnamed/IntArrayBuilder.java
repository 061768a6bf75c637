/*
 * Growable int buffer. Capacity is enlarged on demand, size counts the used slots, and build
 * returns a trimmed copy wrapped as WrappedIntArray.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuffer {
    public int[] data;
    public int size;

    @Override // unnamed.ArrayBuffer
    public final void ensureCapacity(int capacity) {
        int[] iArr = this.data;
        if (iArr.length < capacity) {
            int size = iArr.length * 2;
            if (capacity < size) {
                capacity = size;
            }
            int[] copied = Arrays.copyOf(iArr, capacity);
            this.data = copied;
        }
    }
    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object build() {
        // Only the first size entries are copied, so spare capacity never reaches the result.
        int[] copied = Arrays.copyOf(this.data, this.size);
        return new WrappedIntArray(copied);
    }
}
