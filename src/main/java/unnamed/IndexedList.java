/*
 * Index-based view over a ReadOnlyList: the size is taken from the source once at construction,
 * and get reads through to the source.
 */
package unnamed;

public final class IndexedList extends IndexedListIterator {
    public final ReadOnlyList source;

    public IndexedList(int position, ReadOnlyList source) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }
}
