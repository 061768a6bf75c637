/*
 * Live, read-only-mapping view over a source list that applies a ValueMapper to each element as it
 * is read. Size and emptiness come straight from the source, and removals also change the source,
 * so changes made through either are seen in the other. The mapper runs again on each get, so
 * results are not cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {

    public final List source;
    public final ValueMapper mapper;

    public MappedList(List list, ValueMapper valueMapper) {
        // Only the source is checked for null; a null mapper fails later, on the first get.
        Objects.requireNonNull(list);
        this.source = list;
        this.mapper = valueMapper;
    }

    @Override
    public final Object get(int i) {
        return this.mapper.apply(this.source.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappedListIterator(this, this.source.listIterator(i), 0);
    }

    @Override
    public final Object remove(int i) {
        // Removes from the source and returns the removed element after mapping it.
        return this.mapper.apply(this.source.remove(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clears the matching view of the source. For example, removeRange(1, 3) removes source
        // indexes 1 and 2.
        this.source.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
