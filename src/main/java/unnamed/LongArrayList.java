/*
 * Growable list of primitive longs that boxes to and from Long at the List interface. values is
 * the backing array, with spare capacity past size. Every mutator first calls ensureMutable, and
 * structural changes bump modCount. Fast paths handle another LongArrayList in addAll and equals,
 * and other collections fall back to the superclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends ListBase implements RandomAccess, LongProtoList {
    /**
     * Shared empty instance created as immutable, so any mutator on it fails in ensureMutable.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);
    public long[] values;
    public int size;

    public LongArrayList(long[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        // The value is unboxed before the mutability check, so a null or non-Long fails first with
        // a cast or null error.
        long longValue = (Long) obj;
        ensureMutable();
        // An index equal to size is allowed and appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(StringUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
        int i2 = i + 1;
        long[] jArr = this.values;
        if (this.size < jArr.length) {
            System.arraycopy(jArr, i, jArr, i2, this.size - i);
        } else {
            // Grows to size*3/2+1 when full, e.g. 10 to 16 and 0 to 1, copying the prefix and the
            // shifted tail around the gap in one pass.
            long[] jArr2 = new long[((this.size * 3) / 2) + 1];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.values, i, jArr2, i2, this.size - i);
            this.values = jArr2;
        }
        this.values[i] = longValue;
        this.size++;
        this.modCount++;
    }


    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        // The getClass call rejects a null collection with NullPointerException.
        collection.getClass();
        if (collection instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) collection;
            int i = longArrayList.size;
            if (i == 0) {
                return false;
            }
            int i2 = this.size;
            // Rejects totals above Integer.MAX_VALUE, e.g. size MAX_VALUE-1 plus 2 more.
            if (Integer.MAX_VALUE - i2 < i) {
                throw new OutOfMemoryError();
            }
            int i3 = i2 + i;
            long[] jArr = this.values;
            if (i3 > jArr.length) {
                // Grows to exactly the combined size, with no extra headroom.
                this.values = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        return super.addAll(collection);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // Capacity below the current size would drop elements, so it is rejected; the copy is
        // always mutable.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.values, i), this.size, true);
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.values;
        if (i == jArr.length) {
            // Same 3/2+1 growth as add(int, Object), used when the array is exactly full.
            long[] jArr2 = new long[((this.size * 3) / 2) + 1];
            System.arraycopy(jArr, 0, jArr2, 0, this.size);
            this.values = jArr2;
        }
        long[] jArr3 = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-LongArrayList lists are compared by the superclass; the fast path compares only the
        // first size slots.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long value = this.values[i2];
            // value ^ (value >>> 32) is Long.hashCode, so the result matches List.hashCode over
            // boxed Longs, e.g. [1] gives 31+1=32.
            i = (i * 31) + (int) (value ^ (value >>> 32));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long matches, so an Integer 5 is not found even when 5L is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = (Long) obj;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long j = this.values[i];
        // Elements after i shift one slot left, and nothing moves when the last element is
        // removed.
        if (i < this.size - 1) {
            long[] jArr = this.values;
            System.arraycopy(jArr, i + 1, jArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only toIndex < fromIndex is checked here; e.g. with size 5, removing 1 to 3 moves
        // elements 3 and 4 down to 1 and 2 and leaves size 3.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.values;
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The value is unboxed before the mutability and index checks, so a bad argument fails
        // first.
        long longValue = (Long) obj;
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }
}
