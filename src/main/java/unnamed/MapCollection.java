/*
 * Live collection view over a Multimap that forwards each operation to it, so changes through
 * either side show in both. The kind decides how contains, iterator and remove behave; clear and
 * size act the same for both kinds.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 is the entry view of the multimap, any other kind is the value view
public class MapCollection extends AbstractCollection {
    public final Multimap map;
    public final int kind;

    public MapCollection(Multimap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                // Clearing either view empties the whole multimap.
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                boolean z = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // An entry counts only when its key has a value collection and that collection
                    // holds the value. Objects that are not entries give false.
                    Collection collection = (Collection) this.map.asMap().get(entry.getKey());
                    if (collection != null && collection.contains(entry.getValue())) {
                        z = true;
                    }
                }
                return z;
            default:
                return this.map.containsValue(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // The iterator kinds are swapped relative to this class: the entry view uses
                // MultimapIterator kind 1 and the value view kind 0.
                return new MultimapIterator(map, 1);
            default:
                return new MultimapIterator(map, 0);
        }
    }

    @Override
    public boolean remove(Object o) {
        boolean remove;
        switch (kind) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // Only the exact key-value pair is removed; other values under the same key
                    // stay.
                    remove = this.map.remove(entry.getKey(), entry.getValue());
                } else {
                    remove = false;
                }
                return remove;
            default:
                // The value view inherits AbstractCollection.remove, which scans the iterator and
                // removes the first equal value through it. This depends on MultimapIterator
                // supporting remove.
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both views report the multimap's size field.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
