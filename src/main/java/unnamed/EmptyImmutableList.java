/*
 * An array-backed immutable list that exposes only the first length slots of its array. EMPTY
 * wraps a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends ImmutableListBase {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    /**
     * The array reference is stored as given, and length may be smaller than the array, which
     * limits every read to array[0, length).
     */
    public EmptyImmutableList(Object[] array, int length) {
        super(0);
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        Object[] array = this.array;
        int length = this.length;
        // dest must have room for length elements from index 0, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(array, 0, dest, 0, length);
        return length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before the array is read, and a null slot makes get
        // throw NullPointerException.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
