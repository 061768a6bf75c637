/*
 * Presents one element of an array as a read-only list, reading from offset with a stride of two,
 * and refuses to return null.
 */
package unnamed;

import java.util.Objects;

public final class StridedList extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public StridedList(Object[] array, int offset) {
        super(1);
        this.elements = array;
        this.offset = offset;
        // The length is fixed at 1 whatever the array holds, so only index 0 passes the check in
        // get.
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        Preconditions3.checkElementIndex(index, this.length);

        // Elements sit in every second slot of the array, starting at offset.
        Object obj = this.elements[index + index + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
