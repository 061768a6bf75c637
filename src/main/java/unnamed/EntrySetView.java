/*
 * Entry-set view over a WrappedMapView. size and contains read the wrapper's backingMap, and
 * iteration goes through EntryIterator. Removals go through the owning MultimapBase's map and
 * subtract the removed values from its totalSize, so the total count stays consistent. removeAll
 * and retainAll first try the superclass and switch to per-entry or per-key work when it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry set implementation. */
public final class EntrySetView extends AbstractSetBase {
    public final WrappedMapView map;

    public EntrySetView(WrappedMapView multimap) {
      super(0);
      map = multimap;
    }


    @Override
    public final Iterator iterator() {
      return new EntryIterator(map);
    }

    @Override
    public final int size() {
      return map.backingMap.size();
    }

    @Override
    public final boolean contains(Object to) {
      Collection entries = this.map.backingMap.entrySet();
      Objects.requireNonNull(entries);
      // A ClassCastException or NullPointerException from the backing entry set counts as not
      // contained.
      try {
        return entries.contains(to);
      } catch (ClassCastException | NullPointerException e) {
        return false;
      }
    }

    @Override
    public final boolean remove(Object key) {
      // Only an entry that is already in the view is removed. Anything else returns false without
      // touching the owner.
      if (!contains(key)) {
        return false;
      }
      // The cast is safe because of the contains check.
      Map.Entry entry = (Map.Entry) key;
      Objects.requireNonNull(entry);
      // The whole key is removed from the owner's map. Its value collection is cleared and its
      // size taken from totalSize, so a key with 3 values lowers totalSize by 3.
      MultimapBase owner = (MultimapBase) map.owner;
      Object entryKey = entry.getKey();
      Map ownerMap = owner.map;
      Objects.requireNonNull(ownerMap);
      Object removed = null;
      try {
        removed = ownerMap.remove(entryKey);
      } catch (ClassCastException | NullPointerException e) {
      }
      Collection collection = (Collection) removed;
      // null if the key was gone or the removal threw. In that case totalSize stays as it is.
      if (collection != null) {
        int size = collection.size();
        collection.clear();
        owner.totalSize -= size;
      }
      // Reports a change once contains matched, even if the owner's map returned nothing.
      return true;
    }

    @Override
    public final void clear() {
      map.clear();
    }

    @Override
    public final boolean removeAll(Collection collection) {
      try {
        Objects.requireNonNull(collection);
        return super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
        // Removes the elements one by one. The result is true if any single removal succeeded.
        Iterator iterator = collection.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
          changed |= remove(iterator.next());
        }
        return changed;
      }
    }

    @Override
    public final boolean retainAll(Collection collection) {
      try {
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
        // if the iterators don't support remove
        int cap = collection.size();
        // Sized from the argument's size, so the set need not grow while keys are added.
        HashSet keys = new HashSet<>(Capacities.forExpectedSize(cap));
        for (Object obj : collection) {
          if (contains(obj) && obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            keys.add(entry.getKey());
          }
        }
        return map.keySet().retainAll(keys);
      }
    }

    @Override
    public final boolean isEmpty() {
      return map.isEmpty();
    }
  }
