/*
 * Set view over a LinkedNodeMap that acts as the entry set when mode is 0 and as the key set for
 * any other mode. Every operation goes straight to the map, so removing through this view removes
 * from the map. Iteration uses NodeIterator with the matching mode, and size and clear act the
 * same in both modes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {

    public final int mode;
    public final LinkedNodeMap map;

    public MapEntrySet(LinkedNodeMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The iterator's mode mirrors this view's mode: 0 for entries, 1 for keys.
                return new NodeIterator(this.map, 0);
            default:
                return new NodeIterator(this.map, 1);
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        switch (this.mode) {
            case 0:
                // An entry is contained only when its key is found and the stored value matches
                // the entry's value. Two nulls count as a match. A null key is never looked up, so
                // it is never contained.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                MapNode node = null;
                if (key != null) {
                    try {
                        node = this.map.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node != null) {
                    Object nodeValue = node.value;
                    Object value = entry.getValue();
                    // Reference equality is checked first, which also covers both values being
                    // null. Otherwise the stored value's equals decides.
                    if (nodeValue != value && (nodeValue == null || !nodeValue.equals(value))) {
                        node = null;
                    }
                }
                if (node != null) {
                    found = true;
                }
                return found;
            default:
                // In key mode, membership is delegated to the map's containsKey.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean found = false;
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                LinkedNodeMap nodeMap = this.map;
                Object key = entry.getKey();
                MapNode node = null;
                if (key != null) {
                    try {
                        node = nodeMap.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node != null) {
                    Object nodeValue = node.value;
                    Object value = entry.getValue();
                    if (nodeValue != value && (nodeValue == null || !nodeValue.equals(value))) {
                        node = null;
                    }
                }
                if (node != null) {
                    found = true;
                    // The node is removed only after both key and value match, so an entry with
                    // the right key but another value leaves the map unchanged.
                    nodeMap.removeInternal(node, true);
                }
                return found;
            default:
                LinkedNodeMap nodeMap2 = this.map;
                MapNode node2 = null;
                // remove(null) returns false without consulting the map, and a key of an
                // incompatible type is likewise treated as absent.
                if (obj != null) {
                    try {
                        node2 = nodeMap2.find(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node2 != null) {
                    found = true;
                    nodeMap2.removeInternal(node2, true);
                }
                return found;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Both modes report the map's count field, since the map has one key per entry.
                return this.map.count;
            default:
                return this.map.count;
        }
    }
}
