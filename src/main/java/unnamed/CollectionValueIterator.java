/*
 * Wraps an iterator of map entries and keeps the entry that next last returned, so that remove can
 * reach that entry's value. The multimap passed to the constructor is not stored.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the keys of map entries; removing a key also clears the collection it maps to.
 */
public final class CollectionValueIterator implements Iterator {
    public final Iterator delegate;
    public Map.Entry currentEntry;

    public CollectionValueIterator(MultimapOwner multimap, Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // currentEntry is cleared after each removal, so a second remove without a next in between
        // throws.
        if (this.currentEntry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }

        // The value is read before delegate.remove, so it is still reachable after its entry
        // leaves the map. Clearing it empties that collection for every holder of the same
        // reference.
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}
