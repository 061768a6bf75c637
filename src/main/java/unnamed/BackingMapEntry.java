/*
 * Exposes one slot of an ArrayBackedMap as a live Map.Entry that reads and writes the map's keys
 * and values arrays at a fixed index. The map's modCount is captured at construction, and each key
 * or value access compares it first, so the entry fails fast once modCount has changed. equals and
 * hashCode follow the Map.Entry contract, so an entry equals any other entry with an equal key and
 * value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, ExtraOptionsMarker {
    public final int index;
    public final ArrayBackedMap map;
    /**
     * Snapshot of map.modCount; a later mismatch means the index may no longer refer to this
     * entry's slot.
     */
    public final int expectedModCount;

    public BackingMapEntry(ArrayBackedMap arrayBackedMap, int i) {
        this.map = arrayBackedMap;
        this.index = i;
        this.expectedModCount = arrayBackedMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ObjectsUtil.objectEquals(entry.getKey(), getKey()) && ObjectsUtil.objectEquals(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        return this.map.values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkForComodification();
        ArrayBackedMap arrayBackedMap = this.map;
        arrayBackedMap.checkIsMutable();
        Object[] objArr = arrayBackedMap.values;
        // The values array is created lazily and sized to match keys, so the first write through
        // an entry may allocate it.
        if (objArr == null) {
            int length = arrayBackedMap.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objArr = new Object[length];
            arrayBackedMap.values = objArr;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
