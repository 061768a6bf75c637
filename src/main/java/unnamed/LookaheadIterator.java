/*
 * Read-only iterator base that computes each element one step ahead. Subclasses implement
 * computeNext, and hasNext and next share the result through state and nextValue.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

// state: 0 = not computed, 1 = value ready, 2 = done, 3 = computing or failed.
public abstract class LookaheadIterator implements Iterator, KMappedMarker {
    public int state;
    public Object nextValue;

    /**
     * Must set nextValue and state 1 when an element exists, or state 2 when exhausted. If it
     * leaves state 3, hasNext returns false now and throws on its next call.
     */
    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    return false;
                }
                throw new IllegalArgumentException(
                        "hasNext called when the iterator is in the FAILED state.");
            }
            return true;
        }
        // Setting 3 first means an exception thrown from computeNext leaves the iterator in the
        // failed state.
        this.state = 3;
        this.computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        int n = this.state;
        if (n == 1) {
            // Resetting to 0 hands each value out once; the next call computes a new one.
            this.state = 0;
            return this.nextValue;
        }
        if (n != 2) {
            this.state = 3;
            this.computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
