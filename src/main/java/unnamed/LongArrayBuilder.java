/*
 * Grows a long array on demand and returns a copy trimmed to the number of used slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuffer {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        long[] current = this.values;
        int count = this.size;
        return Arrays.copyOf(current, count);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.values;
        // Growth takes the larger of the request and double the current length: length 4 asked for
        // 5 grows to 8, and asked for 20 grows to 20.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
