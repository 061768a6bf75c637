/*
 * Read-only list backed directly by the given array, with a shared empty instance; the array is
 * held by reference, so later changes to it show through get.
 */
package unnamed;

public final class ObjectArrayList extends IndexedListIterator {
    public static final ObjectArrayList EMPTY;
    public final Object[] array;

    static {
        EMPTY = new ObjectArrayList(new Object[0]);
    }

    public ObjectArrayList(Object[] array) {
        super(array.length, 0);
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        return this.array[index];
    }
}
