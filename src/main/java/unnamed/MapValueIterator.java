/*
 * Adapts an iterator over map entries into one over their values; hasNext and remove pass straight
 * through to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator source) {
        // Rejects a null source.
        source.getClass();
        this.delegate = source;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element must be a Map.Entry, or the cast throws ClassCastException.
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
