/*
 * Read-only collection base that gives subclasses the equality and hash code of the Set contract.
 * Two sets are equal when they have the same size and this one contains all of the other's
 * elements, and the hash is the sum of the element hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends ReadOnlyCollection implements Set {
    public transient ReadOnlyList cachedView;

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o == this) {
                return true;
            }
            if (o instanceof Set) {
                final Set set = (Set)o;
                try {
                    // containsAll may throw for null or incompatible elements; either exception is
                    // treated as not equal.
                    return this.size() == set.size() && this.containsAll(set);
                }
                catch (NullPointerException | ClassCastException ex) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Iterator<Object> iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int hashCode;
            if (next != null) {
                hashCode = next.hashCode();
            }
            else {
                hashCode = 0;
            }
            // Null elements count as 0, so hashes 3 and 5 plus a null give 8, and int addition
            // wraps on overflow.
            n += hashCode;
        }
        return n;
    }
}
