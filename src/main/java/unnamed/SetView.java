/*
 * Base of immutable hashed sets. construct removes duplicates and returns the empty set, a
 * singleton or a RegularSet backed by an open-addressing table. copyOf returns an existing
 * non-partial SetView unchanged and otherwise copies through construct. asList builds its list
 * view once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetView extends ImmutableCollection implements Set {
    public static final int DEFAULT_FLAGS;
    /**
     * Built lazily by asList; transient, so it is not serialized and is rebuilt on demand.
     */
    public transient ImmutableList cachedAsList;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Rejects null elements, and reuses and overwrites the caller's `elements` array, keeping
     * first occurrences in their original order.
     */
    public static SetView construct(int n, Object... elements) {
        if (n == 0) {
            return RegularSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int uniqueCount = 0;
            int mask = tableSize - 1;
            int hashSum = 0;
            // Uses linear probing: a taken slot that holds a different element moves the probe to
            // the next index, wrapping through the mask. Trace for [a, b, a, c]: the table size is
            // 8, a and b are placed, the second a meets its equal and is dropped, and c is placed.
            // That leaves elements as [a, b, c, null] with uniqueCount 3.
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element != null) {
                    int hashCode = element.hashCode();
                    int spread = HashSpreader.spread(hashCode);
                    while (true) {
                        int slot = spread & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            // hashSum adds each distinct element's own hashCode, which is the sum
                            // Set.hashCode defines.
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            spread++;
                        }
                    }
                } else {
                    throw new NullPointerException(ComposeHelpers.indexMessage(index, "at index "));
                }
            }
            Arrays.fill(elements, uniqueCount, n, null);
            if (uniqueCount == 1) {
                Object only = elements[0];
                Objects.requireNonNull(only);
                return new SingletonImmutableSet(only);
            } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, elements);
            } else {
                int length = elements.length;
                // The array is trimmed only when less than three quarters of it is used. For [a,
                // b, c, null], 3 is not below 2 + 1, so the length-4 array is kept with its
                // trailing null.
                return new RegularSet(uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements, table, hashSum, mask, uniqueCount);
            }
        } else {
            Object only = elements[0];
            Objects.requireNonNull(only);
            return new SingletonImmutableSet(only);
        }
    }

    public static SetView copyOf(Collection collection) {
        if (!(collection instanceof SetView) || (collection instanceof SortedSet)) {
            Object[] array = collection.toArray();
            return construct(array.length, array);
        }
        SetView setview = (SetView) collection;
        if (!setview.isPartial()) {
            return setview;
        }
        Object[] array = setview.toArray();
        return construct(array.length, array);
    }

    /**
     * Returns a power of two whose 70% still covers the size: 5 gives 8 because 8 × 0.7 = 5.6,
     * while 6 gives 16. Sizes just below 2^30 get the maximum table of 2^30, and sizes of 2^30 or
     * more throw.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        boolean withinLimit = true;
        if (max >= 751619276) {
            if (max >= 1073741824) {
                withinLimit = false;
            }
            if (withinLimit) {
                return 1073741824;
            }
            throw new IllegalArgumentException("collection too large");
        }
        int highestOneBit = Integer.highestOneBit(max - 1) << 1;
        while (((double) highestOneBit) * 0.7d < ((double) max)) {
            highestOneBit <<= 1;
        }
        return highestOneBit;
    }

    @Override
    public ImmutableList asList() {
        ImmutableList asList = this.cachedAsList;
        if (asList != null) {
            return asList;
        }
        ImmutableList createAsList = createAsList();
        this.cachedAsList = createAsList;
        return createAsList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two RegularSets with different hash codes are judged unequal without comparing elements;
        // every other case goes to SetUtils.setEquals.
        return obj == this || (((obj instanceof SetView) && (this instanceof RegularSet) && (obj instanceof RegularSet) && hashCode() != obj.hashCode()) ? false : SetUtils.setEquals(this, obj));
    }

    @Override
    public int hashCode() {
        return SetUtils.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        IndexedList indexedlist = ImmutableList.EMPTY;
        return ImmutableList.create(array.length, array);
    }
}
