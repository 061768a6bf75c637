/*
 * Adds the RandomAccess marker to a ValueHolder and passes every constructor argument straight to
 * the parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ValueHolder implements RandomAccess {
    public RandomAccessListWrapper(ListContext listContext, Object obj, List list, ValueHolder valueHolder) {
        super(listContext, obj, list, valueHolder);
    }
}
