/*
 * Set view over a map whose values are collections, in one of two modes chosen by the constructor.
 * Mode 0 wraps a WrappedMapView and acts as an entry set: contains checks the backing entry set,
 * and remove deletes the key and empties its collection. Mode 1 wraps a BackingMap and acts as a
 * key set, delegating lookups, equality and hashing to that map's keySet. Mode 0's retainAll falls
 * back to a mode 1 view that is cached on the owner in keySetCache.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewCollection extends AbstractSetBase {
    public final int classId;
    public final AbstractMap map;

    public MapViewCollection(WrappedMapView mapView) {
        super(1);
        this.classId = 0;
        this.map = mapView;
    }

    @Override
    public final void clear() {
        switch (this.classId) {
            case 0:
                ((WrappedMapView) this.map).clear();
                return;
            default:
                Iterator it = iterator();
                while (true) {
                    CollectionValueIterator collectionValueIterator = (CollectionValueIterator) it;
                    // Clearing goes through the iterator, so each entry is removed from the
                    // backing map by the iterator's own remove.
                    if (!collectionValueIterator.hasNext()) {
                        return;
                    }
                    collectionValueIterator.next();
                    collectionValueIterator.remove();
                }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.classId) {
            case 0: {
                // ClassCastException and NullPointerException from the backing entry set count as
                // "not contained" instead of propagating.
                Collection collection = ((BackingMap) ((WrappedMapView) this.map).backingMap).entrySet();
                boolean z = false;
                try {
                    z = collection.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                }
                return z;
            }
            default:
                return ((BackingMap) this.map).containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.classId) {
            case 1:
                // Mode 1 compares against the backing key set, so equality and hashing agree with
                // any other set holding the same keys.
                return ((BackingMap) this.map).keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.classId) {
            case 1:
                if (this != obj) {
                    return ((BackingMap) this.map).keySet().equals(obj);
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.classId) {
            case 1:
                return ((BackingMap) this.map).keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.classId) {
            case 0:
                return ((WrappedMapView) this.map).isEmpty();
            default:
                return ((BackingMap) this.map).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                return new WrappedMapIterator((WrappedMapView) this.map, (byte) 0);
            default:
                return new CollectionValueIterator(this, ((BackingMap) this.map).entrySet().iterator());
        }
    }

    @Override
    public final boolean remove(Object obj) {
        Object objRemove;
        switch (this.classId) {
            case 0:
                // Only an entry that is present is removed; for it, the key's removed collection
                // is also emptied before returning true.
                if (!contains(obj)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Objects.requireNonNull(entry);
                Object key = entry.getKey();
                WrappedMapView wrappedMapView = (WrappedMapView) this.map;
                BackingMap backingMap = wrappedMapView.owner.backing;
                try {
                    // A key rejected by the backing map's remove is treated as having no value.
                    objRemove = backingMap.remove(key);
                } catch (ClassCastException | NullPointerException unused) {
                    objRemove = null;
                }
                Collection collection = (Collection) objRemove;
                if (collection != null) {
                    collection.size();
                    collection.clear();
                }
                return true;
            default:
                // Removes the key and empties its collection. It returns true only if that
                // collection held elements, so a key mapped to an empty list is removed but
                // reports false.
                Collection collection2 = (Collection) ((BackingMap) this.map).remove(obj);
                if (collection2 != null) {
                    int size = collection2.size();
                    collection2.clear();
                    return size > 0;
                }
                return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.classId) {
            case 0:
                boolean z = false;
                try {
                    // The getClass call throws NullPointerException for a null argument before any
                    // removal happens.
                    collection.getClass();
                    return SetUtils.removeAllImpl(this, collection);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        z |= remove(it.next());
                    }
                    return z;
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.classId) {
            case 0:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // capacity that holds every element without rehashing
                    int size = collection.size();
                    // The first branch gives 0 → 1, 1 → 2 and 2 → 3. For 10, the second branch
                    // gives ceil(10 / 0.75) = 14; sizes of 2^30 and above get Integer.MAX_VALUE.
                    if (size < 3) {
                        if (size < 0) {
                            String message = Strings.concat(size, "expectedSize cannot be negative but was: ");
                            throw new IllegalArgumentException(message);
                        }
                        size++;
                    } else if (size < 1073741824) {
                        size = (int) Math.ceil(size / 0.75);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    // Keeps only the keys of present entries, so elements that are absent or not
                    // Map.Entry drop out of the retain set.
                    for (Object obj : collection) {
                        if (contains(obj) && (obj instanceof Map.Entry)) {
                            hashSet.add(((Map.Entry) obj).getKey());
                        }
                    }
                    MapOwner mapOwner = ((WrappedMapView) this.map).owner;
                    MapViewCollection mapViewCollection = mapOwner.keySetCache;
                    // The key-set view is built on first need and stored on the owner so later
                    // calls reuse it.
                    if (mapViewCollection == null) {
                        mapViewCollection = new MapViewCollection(mapOwner, mapOwner.backing);
                        mapOwner.keySetCache = mapViewCollection;
                    }
                    return mapViewCollection.retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.classId) {
            case 0:
                // Both modes report the backing map's size: one element per key, not per value in
                // the collections.
                return ((BackingMap) ((WrappedMapView) this.map).backingMap).size();
            default:
                return ((BackingMap) this.map).size();
        }
    }

    /**
     * The owner argument is not kept; only the backing map is stored, after a null check through
     * getClass.
     */
    public MapViewCollection(MapOwner mapOwner, BackingMap backingMap) {
        super(1);
        this.classId = 1;
        backingMap.getClass();
        this.map = backingMap;
    }
}
