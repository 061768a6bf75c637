/*
 * SortedSet view over a sorted map's keys, tied to a parent multimap. comparator, first and last
 * delegate to the backing SortedMap, so first and last throw NoSuchElementException when it is
 * empty. The range methods wrap the matching head, sub or tail map in a new view with the same
 * parent.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class KeySortedSetView extends KeySetView implements SortedSet {

    public final SortedListMultimap parentMap;

    public KeySortedSetView(SortedListMultimap sortedListMultimap, SortedMap map) {
        super(sortedListMultimap, map);
        this.parentMap = sortedListMultimap;
    }

    /**
     * The inherited map is a SortedMap here because the constructor requires one.
     */
    public SortedMap backingMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        return backingMap().comparator();
    }

    @Override
    public final Object first() {
        return backingMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        return new KeySortedSetView(this.parentMap, backingMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return backingMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new KeySortedSetView(this.parentMap, backingMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new KeySortedSetView(this.parentMap, backingMap().tailMap(obj));
    }
}
