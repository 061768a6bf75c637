/*
 * A Map.Entry bound to one key of a CompactMap, caching the slot index where that key was found.
 * Reads and writes go to the map's delegate Map when one exists. Otherwise updateIndex checks the
 * cached index against the key array and re-resolves it with indexOf when it no longer matches. A
 * missing key then reads as null, and setValue re-inserts it through put.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends AbstractEntry {
    public final CompactMap map;
    public final Object key;
    public int index;

    // re-resolves the slot when the cached index no longer holds this key
    public final void updateIndex() {
        int i = this.index;
        Object obj = this.key;
        CompactMap compactMap = this.map;
        // The cache is stale when it is -1, at or past the current size, or points at a different
        // key.
        if (i == -1 || i >= compactMap.size() || !ObjectEquality.equal(obj, compactMap.keyArray()[this.index])) {
            Object absent = CompactMap.ABSENT;
            this.index = compactMap.indexOf(obj);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactMap compactMap = this.map;
        Map delegate = compactMap.delegateOrNull();
        Object obj = null;
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.get(obj2);
        }
        updateIndex();
        int i = this.index;
        if (i != -1) {
            // Index -1 means the key is no longer present, so null is returned.
            obj = compactMap.valueArray()[i];
        }
        return obj;
    }

    @Override
    public final Object setValue(Object obj) {
        CompactMap compactMap = this.map;
        Map delegate = compactMap.delegateOrNull();
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.put(obj2, obj);
        }
        updateIndex();
        int i = this.index;
        // The key is absent, so put adds it back and no previous value is reported.
        if (i == -1) {
            compactMap.put(obj2, obj);
            return null;
        }
        Object obj3 = compactMap.valueArray()[i];
        // Writes through the freshly validated index and returns the value it replaced.
        compactMap.valueArray()[this.index] = obj;
        return obj3;
    }

    public MapEntryView(CompactMap compactMap, int i) {
        super(false, 1);
        this.map = compactMap;
        Object absent = CompactMap.ABSENT;
        this.key = compactMap.keyArray()[i];
        this.index = i;
    }
}
