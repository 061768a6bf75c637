package unnamed;

import java.util.Arrays;

/**
 * Growable primitive int buffer; only the first size entries are valid.
 */
public final class IntList extends ArrayBuffer {
    /** The list of elements of this buffer. */
    public int[] values;
    /** The amount of elements in this buffer. */
    public int size;

    @Override
    public final Object toArray() {
        int[] dst = Arrays.copyOf(this.values, this.size);
        return dst;
    }

    @Override
    public final void ensureCapacity(int needed) {
        if (this.values.length < needed) {
            // Capacity at least doubles, so repeated appends cost amortized constant time. For
            // example, length 8 with needed 9 grows to 16, and needed 20 grows to 20.
            int resized = this.values.length * 2;
            if (needed < resized) {
                needed = resized;
            }
            this.values = Arrays.copyOf(this.values, needed);
        }
    }
    @Override
    public final int getSize() {
        return this.size;
    }
}
