/*
 * Iterates an int array from index zero without boxing, by extending Kotlin's IntIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {
    public final int[] values;
    public int position;

    @Override
    public boolean hasNext() {
        return position < values.length;
    }

    @Override
    public int nextInt() {
        try {
            return values[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment from the failed access so position stays at the array length
            // and hasNext keeps returning false; the error is rethrown as NoSuchElementException,
            // as the iterator contract expects.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public IntArrayIterator(int[] values) {
        this.values = values;
    }
}
