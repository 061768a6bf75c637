/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, isPartial and iteration through newIterator. toArray either copies a
 * subclass's backing array range in one step, or sizes the target and fills it through
 * copyIntoArray, which walks the iterator. asImmutableList builds on toArray to give a list of the
 * same elements.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection<Object> implements Serializable {
    /**
     * Zero-length array passed to toArray so that a result of exactly the right size is created.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ReadOnlyList asImmutableList() {
        if (isEmpty()) {
            IndexedList indexedList = ReadOnlyList.EMPTY_ITERATOR;
            // Empty collections share one empty list instead of allocating.
            return ArrayReadOnlyList.EMPTY;
        }
        Object[] objArr = toArray(EMPTY_ARRAY);
        IndexedList indexedList2 = ReadOnlyList.EMPTY_ITERATOR;
        return ReadOnlyList.fromArray(objArr.length, objArr);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object obj);

    /**
     * Writes elements in iteration order starting at index and returns the next free index; the
     * array must have room, or ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyIntoArray(int index, Object[] objArr) {
        ReadOnlyIterator it = newIterator();
        while (it.hasNext()) {
            objArr[index] = it.next();
            index++;
        }
        return index;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means no backing array; a subclass that returns one must also override
     * internalArrayStart and internalArrayEnd, which toArray then calls.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    @Override // java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return newIterator();
    }

    public abstract ReadOnlyIterator newIterator();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Spliterator spliterator() {
        // 1296 is ORDERED (16) plus NONNULL (256) plus IMMUTABLE (1024).
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException at once when the array is null.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] internalArray = internalArray();
            // With a backing array, the start-to-end range is copied straight into an array of the
            // caller's array type, skipping the iterator.
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            // Otherwise a new array of the caller's runtime type is made with exactly size slots.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // A larger array gets null right after the last element; with size 3 and length 5,
            // slots 0 to 2 are filled, slot 3 is nulled and slot 4 is left as it was.
            objArr[size] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }
}
