/*
 * A SortedMap view over a backing sorted map that shares one MultimapBase as its mutex with every
 * view it creates. Query methods forward to the backing map. headMap, subMap and tailMap wrap the
 * delegate's range views in new instances with the same mutex, and keySet returns a key set built
 * on first use.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap extends WrappedMapView implements SortedMap {
    public final MultimapBase mutex;
    public SortedSet sortedKeySet;

    public SynchronizedSortedMap(MultimapBase owner, SortedMap sortedMap) {
        super(owner, sortedMap, 0);
        this.mutex = owner;
    }

    @Override
    public Comparator comparator() {
        return getSortedDelegate().comparator();
    }

    /**
     * Factory used by getSortedKeySet; the key set wraps the same delegate and the same mutex.
     */
    public SortedSet createSortedKeySet() {
        return new SortedKeySetView(this.mutex, getSortedDelegate());
    }

    @Override
    public Object firstKey() {
        return getSortedDelegate().firstKey();
    }

    public SortedMap getSortedDelegate() {
        return (SortedMap) this.backingMap;
    }

    public SortedSet getSortedKeySet() {
        // Built on the first call and cached, so later calls return the same set.
        SortedSet sortedSet = this.sortedKeySet;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet sortedKeySet = createSortedKeySet();
        this.sortedKeySet = sortedKeySet;
        return sortedKeySet;
    }

    @Override
    public SortedMap headMap(Object obj) {
        // Each range view wraps the delegate's own range view, so changes pass through to the
        // backing map and share this map's mutex.
        return new SynchronizedSortedMap(this.mutex, getSortedDelegate().headMap(obj));
    }

    @Override
    public Set keySet() {
        return getSortedKeySet();
    }

    @Override
    public Object lastKey() {
        return getSortedDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        return new SynchronizedSortedMap(this.mutex, getSortedDelegate().subMap(obj, obj2));
    }

    @Override
    public SortedMap tailMap(Object obj) {
        return new SynchronizedSortedMap(this.mutex, getSortedDelegate().tailMap(obj));
    }
}
