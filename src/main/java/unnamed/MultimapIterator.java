/*
 * Iterates a multimap by walking the outer map of key to collection and, within each key, that
 * collection's iterator. It yields plain values in mode 0 and KeyValueEntry pairs in any other
 * mode. The inner iterator starts as an empty iterator, so the first next call advances to the
 * first collection. remove deletes through the inner iterator, drops the key once its collection
 * is empty and decrements the multimap's size counter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapIterator implements Iterator {
    public final int mode;
    public final BaseMultimap multimap;
    public final Iterator outerIterator;
    public Object currentKey = null;
    public Collection currentCollection = null;
    public Iterator innerIterator;

    public MultimapIterator(BaseMultimap multimap, int i) {
        this.mode = i;
        this.multimap = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.innerIterator = NoElementsIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            default:
                // Relies on every stored collection being non-empty, which remove preserves by
                // dropping emptied keys; otherwise hasNext could report true with no element left
                // to return.
                if (this.outerIterator.hasNext() || this.innerIterator.hasNext()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            // Advancing the outer iterator also records the key and collection that remove later
            // needs.
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.innerIterator = collection.iterator();
        }
        Object key = this.currentKey;
        Object value = this.innerIterator.next();
        // mode 0 yields values, any other mode yields key/value entries
        switch (this.mode) {
            case 0:
                break;
            default:
                value = new KeyValueEntry(key, value);
                break;
        }
        return value;
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            default:
                this.innerIterator.remove();
                Collection collection = this.currentCollection;
                Objects.requireNonNull(collection);
                if (collection.isEmpty()) {
                    this.outerIterator.remove();
                }
                // The multimap's cached size must be kept in step with every element removed
                // through this iterator.
                this.multimap.size--;
                return;
        }
    }
}
