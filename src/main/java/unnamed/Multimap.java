/*
 * Stores each key's values in a collection made by createCollection, held in a backing map. A
 * running total of all values is kept in size, so size() needs no scan. The values, entries and
 * asMap views are built on first use and cached in fields of the base class, while put and clear
 * keep size in step with the stored collections.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class Multimap extends AbstractMultimapBase implements MultimapInterface, Serializable {

    public final transient Map map;

    public transient int size;

    public Multimap(Map _map) {
        super(0);
        // The backing map must start empty, because size starts at zero and would otherwise not
        // match its contents.
        if (!_map.isEmpty()) throw new IllegalArgumentException();
        this.map = _map;
    }

    public abstract Collection createCollection();

    public Map createAsMap() {
        return new WrappedMapView(this, map, 0);
    }

    public Set createKeySet() {
        return new KeySetView(this, this.map);
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesCache;
        if (collection == null) {
            collection = new MapCollection(this, 1);
            this.valuesCache = collection;
        }
        return collection;
    }

    @Override
    public final Collection entries() {
        Collection collection = this.entriesCache;
        if (collection == null) {
            collection = new MapCollection(this, 0);
            this.entriesCache = collection;
        }
        return collection;
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        Collection collectionCreateCollection = (Collection) this.map.get(obj);
        // A key with no values has no map entry; its collection is created and stored only when a
        // first value is added.
        if (collectionCreateCollection == null) {
            collectionCreateCollection = createCollection();
            // If a fresh collection refuses its first value, createCollection has broken the
            // collection contract, so this throws before anything is stored.
            if (!collectionCreateCollection.add(obj2)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.size++;
            this.map.put(obj, collectionCreateCollection);
            return true;
        }
        // An existing collection that rejects the value leaves both it and size unchanged, and
        // false is returned.
        if (!collectionCreateCollection.add(obj2)) {
            return false;
        }
        this.size++;
        return true;
    }

    @Override
    public final List get(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        // For an absent key, the list wraps a new empty collection that is not put into the map
        // here.
        if (collection == null) {
            collection = createCollection();
        }
        List list = (List) collection;
        // The wrapper chosen depends on whether the list supports fast random access;
        // createCollection must return a List, or the cast fails.
        return list instanceof RandomAccess ? new WrappedRandomAccessList(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }

    public final void clear() {
        Iterator it = this.map.values().iterator();
        // Each collection is emptied before the map is cleared, so anything else holding those
        // collection objects also sees them empty.
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.size = 0;
    }

    @Override
    public final Map asMap() {
        Map map2 = this.asMapCache;
        if (map2 != null) {
            return map2;
        } else {
            Map asMap2 = this.createAsMap();
            this.asMapCache = asMap2;
            return asMap2;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
