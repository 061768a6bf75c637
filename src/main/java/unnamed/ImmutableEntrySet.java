/*
 * An entry set over a LookupMap whose entries are held in an array. Its size is fixed at
 * construction, membership is answered by looking the key up in the map, and both iteration and
 * array copying go through an EntryListView that is created on first use and cached in cachedList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends FixedSet {
    public final transient Object[] entries;
    public final transient LookupMap map;
    /**
     * Count of entries reported by size(), which can differ from entries.length.
     */
    public final transient int size;

    public ImmutableEntrySet(LookupMap lookupMap, Object[] objArr, int i) {
        super(0);
        this.map = lookupMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // copyIntoArray and iterator share one cached list view, so whichever runs first creates
        // it and the other reuses it.
        IndexedList list = this.cachedList;
        if (list == null) {
            EntryListView entryListView = new EntryListView(this);
            this.cachedList = entryListView;
            list = entryListView;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so an entry with a null value is reported absent.
            // Otherwise the entry counts as present only if its value equals the map's value for
            // its key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        IndexedList list = this.cachedList;
        if (list == null) {
            EntryListView entryListView = new EntryListView(this);
            this.cachedList = entryListView;
            list = entryListView;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
