/*
 * Base for read-only lists: subclasses supply get and getSize, and iteration and sublists come
 * from kotlin.collections.AbstractList. The index-based add, addAll, remove and set overrides all
 * throw UnsupportedOperationException. equals and hashCode follow the java.util.List rules, so an
 * instance equals any List holding equal elements in the same order, whatever its class.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends kotlin.collections.AbstractList implements List {

    private static final int maxArraySize = 2147483639;
    public static final kotlin.collections.AbstractList.Companion Companion = kotlin.collections.AbstractList.Companion;

    public ReadOnlyList() {
    }

    @Override
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object obj) {
        // Sizes are compared first, so the lock-step walk never runs past the other list's end;
        // elements are compared with ObjectsUtil.objectEquals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        kotlin.collections.AbstractList.Companion readOnlyListCompanion = Companion;
        Collection<Object> collection = (Collection) obj;
        readOnlyListCompanion.getClass();
        if (size() == collection.size()) {
            Iterator<Object> it = collection.iterator();
            Iterator<Object> it2 = iterator();
            while (it2.hasNext()) {
                if (!ObjectsUtil.objectEquals(it2.next(), it.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public abstract Object get(int i);

    @Override
    public int hashCode() {
        Companion.getClass();
        Iterator<Object> it = iterator();
        // Same formula as List.hashCode: start at 1, then multiply by 31 and add each element's
        // hash, with null counting as 0 and overflow wrapping. For example, [1, 2] gives (1·31 +
        // 1)·31 + 2 = 994.
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Returns the position of the first equal element, or -1 if none matches; null is searched
        // like any other value.
        Iterator<Object> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (ObjectsUtil.objectEquals(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator<Object> iterator() {
        // kotlin.collections.AbstractList's own iterator over get and size.
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. Right after previous() returns a match, nextIndex() equals
        // that element's index, so for [a, b, a] a search for a returns 2.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (ObjectsUtil.objectEquals(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator<Object> listIterator() {
        // Starts at position 0, so the first next() returns get(0).
        return super.listIterator(0);
    }

    @Override
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<Object> subList(int i, int i2) {
        // A view over [i, i2) of this list, as kotlin.collections.AbstractList builds it.
        return super.subList(i, i2);
    }

    @Override
    public ListIterator<Object> listIterator(int i) {
        return super.listIterator(i);
    }

    @Override
    public abstract int getSize();

    public ReadOnlyList(int i) {
    }
}
