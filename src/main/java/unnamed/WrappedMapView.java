/*
 * Map view over a multimap owner's key-to-collection map, with kind selecting which owner type and
 * wrapper classes each method uses. Reads such as size, equals, hashCode and toString go straight
 * to the backing map, while get and entries hand out wrapper collections built from the owner, the
 * key and the stored list. Removals work through the owner, a ViewIterator, or by copying out and
 * clearing the stored collection. The entry set and values views are created on first use and
 * cached in this object, while the key set is cached on the owner.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class WrappedMapView extends AbstractMap {
    /**
     * Both caches are transient, so after deserialization they are null and get rebuilt on the
     * next call.
     */
    public transient AbstractSet entrySetCache;
    public transient AbstractCollection valuesCache;
    // 0 views a MapBackedMultimap, anything else a ListMultimapImpl
    public final int kind;
    /**
     * Owning multimap, cast in each branch to the concrete type that kind names.
     */
    public final Serializable owner;
    /**
     * Backing key-to-collection map; it may be the owner's whole map or another map, which clear
     * tells apart by reference.
     */
    public final transient Map map;

    public WrappedMapView(Serializable owner, Map map, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.map = map;
    }

    /**
     * Wraps one map entry so its value becomes a collection wrapper of the owner under the same
     * key; the owner is always cast to MapBackedMultimap and the value to List, so other types
     * throw ClassCastException. RandomAccess lists get the random-access wrapper.
     */
    public WrappedEntry wrapEntry(final Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        MapBackedMultimap multimap = (MapBackedMultimap) this.owner;
        List list = (List) value;
        WrappedCollection wrappedCollection = list instanceof RandomAccess ?
                new WrappedRandomAccessList(multimap, key, list, null) :
                new WrappedCollection(multimap, key, list, null);
        return new WrappedEntry(key, wrappedCollection);
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                MapBackedMultimap multimap = (MapBackedMultimap) this.owner;
                // When this view covers the owner's entire map, the owner clears itself in one
                // call; otherwise each entry is removed one by one through the iterator, so only
                // the keys of this view are dropped.
                if (this.map == multimap.map) {
                    multimap.clear();
                } else {
                    final ViewIterator entrySetIterator = new ViewIterator(this);
                    while (entrySetIterator.hasNext()) {
                        entrySetIterator.next();
                        entrySetIterator.remove();
                    }
                }
                return;
            }
            default: {
                BackingMap backingMap = ((ListMultimapImpl) this.owner).map;
                if ((BackingMap) this.map == backingMap) {
                    // Each stored collection is emptied before the map is cleared, so any
                    // reference still held to those collections sees them empty.
                    for (Collection collection : (Collection<Collection>) backingMap.values()) {
                        collection.clear();
                    }
                    backingMap.clear();
                } else {
                    final ViewIterator entrySetIterator = new ViewIterator(this, (byte) 0);
                    while (entrySetIterator.hasNext()) {
                        entrySetIterator.next();
                        entrySetIterator.remove();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean containsKey(final Object o) {
        switch (kind) {
            case 0: {
                boolean contains = false;
                try {
                    contains = this.map.containsKey(o);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the map cannot take are reported as absent
                }
                return contains;
            }
            default: {
                boolean contains = false;
                try {
                    contains = ((BackingMap) this.map).containsKey(o);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the map cannot take are reported as absent
                }
                return contains;
            }
        }
    }

    @Override
    public final Set entrySet() {
        switch (kind) {
            case 0: {
                // Created on first call and stored in entrySetCache; later calls return the same
                // object.
                WrappedEntrySet wrappedEntrySet = (WrappedEntrySet) this.entrySetCache;
                if (wrappedEntrySet == null) {
                    wrappedEntrySet = new WrappedEntrySet(this);
                    this.entrySetCache = wrappedEntrySet;
                }
                return wrappedEntrySet;
            }
            default: {
                // Same lazy caching, with a ViewSet.
                ViewSet viewSet = (ViewSet) this.entrySetCache;
                if (viewSet == null) {
                    viewSet = new ViewSet(this);
                    this.entrySetCache = viewSet;
                }
                return viewSet;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        switch (kind) {
            case 0:
                // Equality is delegated to the backing map, so this view equals any map with the
                // same keys mapped to equal collections.
                return this == o || this.map.equals(o);
            default:
                return this == o || ((BackingMap) this.map).equals(o);
        }
    }

    @Override
    public final Object get(final Object o) {
        switch (kind) {
            case 0: {
                WrappedCollection wrappedCollection = null;
                Object value = null;
                try {
                    value = this.map.get(o);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the map cannot take have no values
                }
                Collection collection = (Collection) value;
                // A key with no stored collection yields null; otherwise a new wrapper is built on
                // every call around the stored list, with the random-access subclass for
                // RandomAccess lists.
                if (collection != null) {
                    MapBackedMultimap multimap = (MapBackedMultimap) this.owner;
                    List list = (List) collection;
                    wrappedCollection = list instanceof RandomAccess
                            ? new WrappedRandomAccessList(multimap, o, list, null)
                            : new WrappedCollection(multimap, o, list, null);
                }
                return wrappedCollection;
            }
            default: {
                WrappedCollection wrappedCollection = null;
                Object value = null;
                try {
                    value = ((BackingMap) this.map).get(o);
                } catch (ClassCastException | NullPointerException e) {
                    // keys the map cannot take have no values
                }
                Collection collection = (Collection) value;
                if (collection != null) {
                    ListMultimapImpl multimap = (ListMultimapImpl) this.owner;
                    List list = (List) collection;
                    // Same wrapping for a ListMultimapImpl owner, with its own random-access
                    // wrapper class.
                    wrappedCollection = list instanceof RandomAccess
                            ? new ListMultimapRandomAccessList(multimap, o, list, null)
                            : new WrappedCollection(multimap, o, list, null);
                }
                return wrappedCollection;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return this.map.hashCode();
            default:
                return ((BackingMap) this.map).hashCode();
        }
    }

    @Override
    public Set keySet() {
        switch (this.kind) {
            case 0: {
                MapBackedMultimap multimap = (MapBackedMultimap) this.owner;
                // The key set is cached on the owner rather than here, so it is shared with
                // anything else that reads the owner's keySetCache.
                Set keySetCache = multimap.keySetCache;
                if (keySetCache == null) {
                    keySetCache = multimap.createKeySet();
                    multimap.keySetCache = keySetCache;
                }
                return keySetCache;
            }
            default: {
                ListMultimapImpl multimap = (ListMultimapImpl) this.owner;
                ViewSet keySetCache = multimap.keySetCache;
                if (keySetCache == null) {
                    // Built over the owner's whole map, not over this view's map.
                    keySetCache = new ViewSet(multimap, multimap.map);
                    multimap.keySetCache = keySetCache;
                }
                return keySetCache;
            }
        }
    }

    @Override
    public final Object remove(final Object o) {
        switch (kind) {
            case 0: {
                // The stored collection is detached from the map, its values copied into a new
                // collection from the owner, the owner's total size lowered by the count removed,
                // and the original emptied. Example: removing a key with 3 values when size is 10
                // leaves size 7 and returns a 3-element copy. An absent key returns null and
                // changes nothing.
                final Collection collection = (Collection) this.map.remove(o);
                Collection removed;
                if (collection == null) {
                    removed = null;
                } else {
                    MapBackedMultimap multimap = (MapBackedMultimap) this.owner;
                    removed = multimap.createCollection();
                    removed.addAll(collection);
                    multimap.size -= collection.size();
                    collection.clear();
                }
                return removed;
            }
            default: {
                // Values are copied into a new ArrayList with initial capacity 3 and the stored
                // collection is emptied; an absent key returns null.
                final Collection collection = (Collection) ((BackingMap) this.map).remove(o);
                ArrayList removed;
                if (collection == null) {
                    removed = null;
                } else {
                    removed = new ArrayList<>(3);
                    removed.addAll(collection);
                    collection.size();
                    collection.clear();
                }
                return removed;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Counts keys, not values.
                return this.map.size();
            default:
                return ((BackingMap) this.map).size();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return this.map.toString();
            default:
                return ((BackingMap) this.map).toString();
        }
    }

    @Override
    public final Collection values() {
        switch (kind) {
            case 0: {
                WrappedValues wrappedValues = (WrappedValues) this.valuesCache;
                if (wrappedValues == null) {
                    // Values view created on first call and cached; the int argument differs
                    // between the two kinds.
                    wrappedValues = new WrappedValues(this, 1, false);
                    this.valuesCache = wrappedValues;
                }
                return wrappedValues;
            }
            default: {
                WrappedValues wrappedValues = (WrappedValues) this.valuesCache;
                if (wrappedValues == null) {
                    wrappedValues = new WrappedValues(this, 3, false);
                    this.valuesCache = wrappedValues;
                }
                return wrappedValues;
            }
        }
    }
}
