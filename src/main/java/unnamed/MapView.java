/*
 * Live Set view over a HashStorage. Each operation first asks the storage for a delegate Map and,
 * if there is one, forwards to that map's entrySet or keySet. Otherwise it works directly on the
 * storage's own key, value and entry arrays. clear and size act the same for both kinds, and
 * changes made through the view change the storage itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry view (kind 0) or key view (any other kind) of a HashStorage. */
public final class MapView
extends AbstractSet {
    public final int kind;
    public final HashStorage map;

    public MapView(HashStorage map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Both kinds empty the whole storage, because a map's key or entry set cannot be emptied
        // while the map keeps entries.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                HashStorage storage = this.map;
                Map delegate = storage.getDelegate();
                boolean contains;
                if (delegate != null) {
                    contains = delegate.entrySet().contains(object);
                } else {
                    // An entry matches only if its key is present and the value stored at that
                    // key's index equals the entry's value; for example, entry (k, 2) is not
                    // contained when k maps to 3.
                    if (object instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry)object;
                        int index = storage.indexOf(entry.getKey());
                        if (index != -1 && Equality.equal(storage.valueArray()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            default:
                // Key membership is plain key lookup on the storage.
                return this.map.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                HashStorage hashStorage = this.map;
                Map delegate = hashStorage.getDelegate();
                // The entry view passes 1 and the key view passes 0 to HashStorageIterator when
                // there is no delegate.
                return delegate != null ? delegate.entrySet().iterator() : new HashStorageIterator(hashStorage, 1);
            }
            default: {
                HashStorage hashStorage = this.map;
                Map delegate = hashStorage.getDelegate();
                return delegate != null ? delegate.keySet().iterator() : new HashStorageIterator(hashStorage, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.kind) {
            case 0: {
                HashStorage storage = this.map;
                Map delegate = storage.getDelegate();
                boolean removed;
                if (delegate != null) {
                    removed = delegate.entrySet().remove(object);
                } else {
                    if (object instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry)object;
                        // Without allocated arrays there is no table to search, so the method
                        // skips straight to returning false.
                        if (!storage.needsAllocArrays()) {
                            int mask = storage.hashTableMask();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = storage.table;
                            Objects.requireNonNull(table);
                            // Removal needs both the key and the value to match; -1 means nothing
                            // was removed.
                            int removedIndex = HashTables.remove(key, value, mask, table, storage.entryArray(), storage.keyArray(), storage.valueArray());
                            if (removedIndex != -1) {
                                // Only a successful removal touches the storage: the freed index
                                // goes to moveLastEntry, entryCount drops by one and metadata is
                                // bumped. A miss leaves all three unchanged.
                                storage.moveLastEntry(removedIndex, mask);
                                storage.entryCount--;
                                storage.metadata += 32;
                                return true;
                            }
                        }
                    }
                    removed = false;
                }
                return removed;
            }
            default: {
                HashStorage hashStorage = this.map;
                Map delegate = hashStorage.getDelegate();
                // Without a delegate, the result is true when findEntry returns anything other
                // than HashStorage.NOT_FOUND.
                return delegate != null ? delegate.keySet().remove(object) : hashStorage.findEntry(object) != HashStorage.NOT_FOUND;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
