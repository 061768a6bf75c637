/*
 * A map from String keys to value runs, stored flat. entries holds one key entry per key in key
 * order, followed by all value runs back to back. offsets[0] is the key count, and offsets[k+1]
 * marks where key k's run ends. Each key entry's value is a MapView over this map and that key's
 * slot index. The two-map constructor merges two such maps like a merge sort, dropping duplicate
 * keys and equal values. The no-argument constructor builds the empty map, and hashCode and
 * toString are computed once and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedSortedMap extends AbstractMap {
    /**
     * Built with index -1, unlike the per-key views, which get their slot number.
     */
    public final MapView entrySetView;
    /**
     * Key entries sit in slots 0 to offsets[0], then the value runs; slots after the last run may
     * hold leftovers from merging.
     */
    public final Object[] entries;
    /**
     * Run k spans offsets[k] to offsets[k+1], so offsets[0], the key count, is also where the
     * first run starts.
     */
    public final int[] offsets;
    public String toStringCache;
    public static final SwitchComparator keyComparator = new SwitchComparator(10);
    public Integer hashCodeCache;

    public MergedSortedMap(MergedSortedMap first, MergedSortedMap second) {
        this.entrySetView = new MapView(this, -1);
        this.hashCodeCache = null;
        this.toStringCache = null;
        int firstSize = first.size();
        // The write index starts past room for every key of both maps, so the value runs land
        // after a key area sized for the case of no shared keys.
        int writeIndex = second.size() + firstSize;
        // This sums each input's offset at index size(), the end of its last run, which gives room
        // for every key and value even if nothing merges.
        int totalLength = first.offsets[first.size()] + second.offsets[second.size()];
        int offsetCount = writeIndex + 1;

        Object[] resultTree = new Object[totalLength];
        int[] offsets = new int[offsetCount];
        offsets[0] = writeIndex;
        Map.Entry entry1 = first.entryAt(0);
        Map.Entry entry2 = second.entryAt(0);
        int firstIndex = 0;
        int secondIndex = 0;
        int keyCount = 0;
        // A merge-sort walk over both key lists in ascending String order; once one side is
        // exhausted, entryAt returns null and the other side is always taken.
        while (entry1 != null || entry2 != null) {
            int nextKey = keyCount + 1;
            int compare;
            if (entry1 == null) {
                compare = 1;
            } else if (entry2 == null) {
                compare = -1;
            } else {
                compare = 0;
            }
            if (compare == 0) {
                compare = ((String) entry1.getKey()).compareTo(
                        (String) entry2.getKey());
                if (compare == 0) {
                    // Same key in both maps: merge their sorted values into one run.
                    secondIndex++;
                    firstIndex++;
                    String key = (String) entry1.getKey();
                    resultTree[keyCount] = new AbstractMap.SimpleImmutableEntry(key, new MapView(this, keyCount));
                    MapView values1 = (MapView) entry1.getValue();
                    MapView values2 = (MapView) entry2.getValue();
                    int index1 = 0;
                    int index2 = 0;
                    // A two-run merge by valueComparator. Equal values are written once, taken
                    // from the second map's run, while both indices advance.
                    while (index1 < values1.end() - values1.start() || index2 < values2.end() - values2.start()) {
                        int order;
                        if (index1 == values1.end() - values1.start()) {
                            order = 1;
                        } else if (index2 == values2.end() - values2.start()) {
                            order = -1;
                        } else {
                            order = 0;
                        }
                        MergedSortedMap source = values1.map;
                        if (order == 0) {
                            Object value1 = source.entries[values1.start() + index1];
                            order = MapComparators.valueComparator.compare(
                                    value1, values2.map.entries[values2.start() + index2]);
                        }
                        Object value;
                        if (order < 0) {
                            value = source.entries[values1.start() + index1];
                            index1++;
                        } else {
                            value = values2.map.entries[values2.start() + index2];
                            index2++;
                            if (order == 0) {
                                index1++;
                            }
                        }
                        resultTree[writeIndex] = value;
                        writeIndex++;
                    }
                    // Records where this key's merged run ends; the continue skips the single-side
                    // append below.
                    offsets[nextKey] = writeIndex;
                    entry1 = first.entryAt(firstIndex);
                    entry2 = second.entryAt(secondIndex);
                    keyCount = nextKey;
                    continue;
                }
            }
            // A negative result takes the first map's key (it is smaller or the second is
            // exhausted); otherwise the second's key is taken.
            if (compare < 0) {
                firstIndex++;
                writeIndex = appendEntry(entry1, keyCount, writeIndex, resultTree, offsets);
                entry1 = first.entryAt(firstIndex);
            } else {
                secondIndex++;
                writeIndex = appendEntry(entry2, keyCount, writeIndex, resultTree, offsets);
                entry2 = second.entryAt(secondIndex);
            }
            keyCount = nextKey;
        }
        // Example: first {a:[p], b:[q]} and second {b:[q, r], c:[s]}, with q ordered before r,
        // reserve 4 key slots in a 9-slot array. The walk writes p, q, r, s at slots 4 to 7 with
        // offsets [4,5,7,8] and ends with keyCount 3. duplicateKeys is then 1, the offsets become
        // [3,4,6,7], and the four values move to slots 3 to 6.
        int reservedKeys = offsets[0];
        int duplicateKeys = reservedKeys - keyCount;
        if (duplicateKeys != 0) {
            // Keys present in both maps left unused slots; shift the values down.
            for (int i = 0; i <= keyCount; i++) {
                offsets[i] -= duplicateKeys;
            }
            int newLength = offsets[keyCount];
            int valueCount = newLength - keyCount;
            Object[] trimmed;
            // A fresh array is made only when the total length is over 16 and more than about a
            // tenth of it is unused. Otherwise values shift in place, which System.arraycopy
            // allows for overlapping ranges, and stale slots stay at the end.
            if (isOversized(totalLength, newLength)) {
                trimmed = new Object[newLength];
                System.arraycopy(resultTree, 0, trimmed, 0, keyCount);
            } else {
                trimmed = resultTree;
            }
            System.arraycopy(resultTree, reservedKeys, trimmed, keyCount, valueCount);
            resultTree = trimmed;
        }
        this.entries = resultTree;

        int offsetLength = offsets[0] + 1;
        // offsets is cut to the key count plus one under the same rule.
        this.offsets = isOversized(offsetCount, offsetLength) ? Arrays.copyOf(offsets, offsetLength) : offsets;
    }

    /**
     * True when length exceeds 16 and is more than 10/9 of needed. For example, 20 against 17 is
     * true (180 > 170), but 18 against 17 is false (162 < 170).
     */
    public static boolean isOversized(int length, int needed) {
        return length > 16 && length * 9 > needed * 10;
    }

    /**
     * Copies one input key's run unchanged to index i, puts a new key entry viewing this map in
     * slot mapView, sets offsets[mapView + 1] to the run's end and returns that end as the next
     * write index.
     */
    public final int appendEntry(Map.Entry entry, int mapView, int i, Object[] resultTree, int[] offsets) {
        MapView mapView2 = (MapView) entry.getValue();
        int offsetStart = mapView2.end() - mapView2.start();
        Object[] map = mapView2.map.entries;
        System.arraycopy(map, mapView2.start(), resultTree, i, offsetStart);
        resultTree[mapView] = new AbstractMap.SimpleImmutableEntry(
                (String) entry.getKey(),
                new MapView(this, mapView));
        i += offsetStart;
        int i2 = mapView + 1;
        offsets[i2] = i;
        return i;
    }

    /**
     * Returns null once i reaches the key count, which the merge loop treats as the end of that
     * input.
     */
    public final Map.Entry entryAt(int i) {
        if (i < offsets[0]) {
            return (Map.Entry) entries[i];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        MapView mapView = entrySetView;
        return mapView;
    }

    @Override
    public final int hashCode() {
        // Computed once from AbstractMap's entry-based hash, so it depends on the contents not
        // changing after construction.
        if (hashCodeCache == null) {
            hashCodeCache = super.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public final String toString() {
        // Cached once, on the same terms as hashCode.
        if (toStringCache == null) {
            toStringCache = super.toString();
        }
        return toStringCache;
    }

    public MergedSortedMap() {
        super();
        this.entrySetView = new MapView(this, -1);
        this.hashCodeCache = null;
        this.toStringCache = null;

        // Always empty; any element would fail the entry cast.
        List inputList = Collections.EMPTY_LIST;

        Iterator it = inputList.iterator();

        if (it.hasNext()) {
            it.next();
            throw new ClassCastException();
        }
        int size = inputList.size();
        Object[] resultTree = new Object[size];

        Iterator it2 = inputList.iterator();
        if (it2.hasNext()) {
            it2.next();
            throw new ClassCastException();
        }

        int[] offsets = {
                0
        };

        // Nothing is copied here, since isOversized(0, 0) is false; with offsets {0}, entryAt
        // returns null for every index.
        this.entries = isOversized(size, 0) ? Arrays.copyOf(resultTree, 0) : resultTree;

        this.offsets = offsets;
    }
}
