/*
 * A map from Comparable keys that keeps every array key below every overflow key, and the array
 * full whenever the overflow holds anything. Inserts into a full array push its largest entry into
 * the overflow, and removals from the array pull the smallest overflow entry back in. Lookups try
 * the array by binary search first, then the overflow. Each mutator calls checkMutable before
 * changing anything.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries sorted in an array and the remaining ones in a sorted overflow map.
 */
public final class SmallSortedMap extends AbstractMap {

  public static final int DEFAULT_STATE;

  /**
   * Sorted by key in slots 0 to entryCount-1; null until the first insert and again after clear.
   */
  public Object[] entries;

  public int entryCount;

  /**
   * When true, every mutator throws UnsupportedOperationException through checkMutable.
   */
  public boolean isImmutable;

  public volatile EntrySetView entrySetView;

  public Map overflow;

  /**
   * Both start as the shared immutable empty map; ensureOverflowMap swaps in a TreeMap and its
   * descending view before the first write.
   */
  public Map descendingOverflow = overflow = Collections.EMPTY_MAP;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * There is no overflow set until we write to it, so return an empty set.
   */
  public final Set getOverflowEntrySet() {
    return (Set) (overflow.isEmpty() ? Collections.EMPTY_SET : overflow.entrySet());
  }

  public final Object putEntry(Comparable k, Object v) {
    checkMutable();
    int i = binarySearch(k);
    if (i >= 0) {
      return ((ArrayEntry) entries[i]).setValue(v);
    }
    checkMutable();
    if (entries == null) {
      entries = new Object[16];
    }
    // Turn the negative search result into the insertion point.
    i = -(i + 1);
    // Example: keys 10, 20, 30 with k = 25 give a search result of -3, so i = 2. i reaches 16 only
    // when all 16 slots hold smaller keys, so the entry belongs in the overflow, where put also
    // replaces a key already there.
    if (i >= 16) {
      return ensureOverflowMap().put(k, v);
    }
    // The array is full: move its last entry into the overflow map.
    if (entryCount == 16) {
      ArrayEntry lastEntry = (ArrayEntry) entries[16 - 1];
      entryCount = 15;
      ensureOverflowMap().put(lastEntry.key, lastEntry.value);
    }
    // Shifts slots i to 14 up by one; when the array was full, slot 15 was already moved out, so i
    // = 3 copies 12 entries into slots 4 to 15.
    System.arraycopy(entries, i, entries, i + 1, 15 - i);
    entries[i] = new ArrayEntry(this, k, v);
    entryCount++;
    return null;
  }

  public final ArrayEntry getArrayEntryAt(int index) {
    // Checks against entryCount, not the array length, so slots past the last live entry are
    // rejected.
    if (index >= entryCount) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return (ArrayEntry) entries[index];
  }

  @Override
  public final void clear() {
    checkMutable();
    if (entryCount != 0) {
      // Dropping the array lets putEntry allocate a fresh one on the next insert.
      entries = null;
      entryCount = 0;
    }
    if (!overflow.isEmpty()) {
      overflow.clear();
    }
  }

  @Override
  public final boolean containsKey(Object o) {
    // A key that is not Comparable throws ClassCastException here, as it does in get and remove.
    Comparable comparable = (Comparable) o;
    return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
  }

  /**
   * Binary search over the array entries.
   *
   * @param k the key to find.
   * @return the index of the key in the entries array, or the index a key can be inserted at
   * encoded as a negative number.
   */
  public final int binarySearch(Comparable k) {
    int size = entryCount;
    int high = size - 1;
    int low = 0;
    // Checking the last entry first makes ascending appends cost one comparison, and a key above
    // it returns -(size+1) at once. An empty array skips this and the loop and returns -1, meaning
    // insertion point 0.
    if (high >= 0) {
      int cmp = k.compareTo(((ArrayEntry) entries[high]).key);
      if (cmp > 0) {
        return -(size + 1);
      } else if (cmp == 0) {
        return high;
      }
    }
    while (low <= high) {
      int mid = (low + high) / 2;
      int cmp = k.compareTo(((ArrayEntry) entries[mid]).key);
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    // low ends at the first slot whose key is greater than k.
    return -(low + 1);
  }

  public final Object removeArrayEntry(int i) {
    checkMutable();
    Object[] array = entries;
    Object oldValue = ((ArrayEntry) array[i]).value;
    // Closes the gap by shifting the later entries down one slot.
    System.arraycopy(array, i + 1, array, i, entryCount - i - 1);
    entryCount--;

    // Shift the first overflow entry into the array, if any.
    if (!overflow.isEmpty()) {
      // The TreeMap iterator yields the smallest overflow key first, and it is larger than every
      // array key, so placing it at entryCount keeps the array sorted; removing it through the
      // iterator leaves the key in one place only.
      Iterator iterator = ensureOverflowMap().entrySet().iterator();
      Map.Entry entry = (Map.Entry) iterator.next();
      entries[entryCount] = new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue());
      entryCount++;
      iterator.remove();
    }
    return oldValue;
  }

  @Override
  public final Set entrySet() {
    if (entrySetView == null) {
      // Created on first use and then reused from the volatile field.
      entrySetView = new EntrySetView(this, 1);
    }
    return entrySetView;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }
    SmallSortedMap other = (SmallSortedMap) o;
    int size = size();
    if (size != other.size()) {
      return false;
    }
    int numArrayEntries = entryCount;
    if (numArrayEntries != other.entryCount) {
      // The same size with a different split between array and overflow falls back to comparing
      // the full entry sets.
      return entrySet().equals(other.entrySet());
    }
    // With the same split, array entries are compared pairwise in key order, then the overflow
    // maps only if some entries overflowed.
    for (int i = 0; i < numArrayEntries; i++) {
      if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
        return false;
      }
    }
    if (numArrayEntries != size) {
      return overflow.equals(other.overflow);
    }
    return true;
  }

  public final SortedMap ensureOverflowMap() {
    checkMutable();
    // An empty TreeMap left over after removals is kept; only the shared empty map is replaced.
    if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
      TreeMap map = new TreeMap();
      overflow = map;
      descendingOverflow = map.descendingMap();
    }
    return (SortedMap) overflow;
  }

  public final void checkMutable() {
    if (isImmutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final Object get(Object o) {
    Comparable comparable = (Comparable) o;
    int i = binarySearch(comparable);
    if (i >= 0) {
      return ((ArrayEntry) entries[i]).value;
    }
    return overflow.get(comparable);
  }

  @Override
  public final int hashCode() {
    int h = 0;
    for (int i = 0, length = entryCount; i < length; i++) {
      // Adds each array entry's hash, then the overflow map's hash, which for a map is the sum of
      // its entry hashes.
      h += entries[i].hashCode();
    }
    if (overflow.size() > 0) {
      h += overflow.hashCode();
    }
    return h;
  }

  @Override
  public final Object put(Object k, Object v) {
    return putEntry((Comparable) k, v);
  }

  @Override
  public final Object remove(Object o) {
    checkMutable();
    Comparable comparable = (Comparable) o;
    int i = binarySearch(comparable);
    if (i >= 0) {
      return removeArrayEntry(i);
    } else if (overflow.isEmpty()) {
      return null;
    } else {
      return overflow.remove(comparable);
    }
  }

  @Override
  public final int size() {
    int n = entryCount;
    return n + overflow.size();
  }
}
