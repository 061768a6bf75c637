/*
 * Entry set over a compact map that keeps the backing entry array and count, and hands copying and
 * iteration to its list view.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet2 extends CompactSet {
    public final transient CompactMap map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet2(CompactMap map, Object[] array, int len) {
        this.map = map;
        this.entries = array;
        this.count = len;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] sink) {
        return this.asImmutableList().copyIntoArray(offset, sink);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts as present only when its value is non-null and equals the map's
            // value for its key, so an entry with a null value is never found.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ReadOnlyListIterator newIterator() {
        return this.asImmutableList().listIterator(0);
    }

    @Override
    public final CompactList createAsList() {
        // The list view wraps this set, so the list and the set share the same entries.
        return new EntryList(this);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
