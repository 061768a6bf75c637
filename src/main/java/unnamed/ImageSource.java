/*
 * Read-only list over the first length entries of a backing array, with an empty shared instance.
 * Element access is bounds-checked against length, not against the array's size.
 */
package unnamed;

public final class ImageSource extends ReadOnlyList {
    public static final ImageSource EMPTY = new ImageSource(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public ImageSource(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    /**
     * Copies the first length entries to the start of objArr, which must hold at least that many,
     * and returns the count.
     */
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.array, 0, objArr, 0, this.length);
        return this.length;
    }

    public final int internalLength() {
        return this.length;
    }

    public final int internalArrayStart() {
        return 0;
    }

    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in 0 to length-1, so slots beyond length are never exposed.
        com.google.common.base.Preconditions.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        // The getClass call acts as a null check, throwing NullPointerException for a null
        // element.
        obj.getClass();
        return obj;
    }

    @Override
    public final int getSize() {
        return this.length;
    }
}
