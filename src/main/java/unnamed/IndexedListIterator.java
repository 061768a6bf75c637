/*
 * Read-only bidirectional iterator over an ImmutableList with a cursor that sits between elements.
 * The size is taken once at construction, and both movement checks compare the cursor against it.
 * Because add and set always throw, the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends BaseIterator implements ListIterator {

    /**
     * A snapshot of the list size; hasNext uses this value, not the list's current size.
     */
    public final int size;
    public int cursor;
    public final ImmutableList list;

    /**
     * The start index may be from 0 to size inclusive. For a list of 3, index 3 starts at the end
     * and index 4 throws IndexOutOfBoundsException.
     */
    public IndexedListIterator(ImmutableList list, int i) {
        super(3);
        int size = list.size();
        if (i >= 0 && i <= size) {
            this.size = size;
            this.cursor = i;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(Preconditions3.indexMessage(i, size, "index"));
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    /**
     * Returns the element at the cursor, then moves the cursor forward. With the cursor at 1, it
     * returns element 1 and leaves the cursor at 2.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    /**
     * Moves the cursor back first, then returns that element. With the cursor at 2, it returns
     * element 1 and leaves the cursor at 1.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
