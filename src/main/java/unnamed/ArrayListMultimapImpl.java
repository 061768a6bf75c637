/*
 * Multimap whose per-key value collections are ArrayLists presized for three values, with the
 * backing map built from MapCapacity.capacity(12).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimapImpl extends Multimap {
    public final transient int expectedValuesPerKey;

    public ArrayListMultimapImpl() {
        super(MapCapacity.capacity(12));
        int valuesPerKey = 3;
        // The constant is still run through the non-negative check before being stored.
        WorkerRegistry.checkNonNegative(valuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = valuesPerKey;
    }

    @Override // unnamed.Multimap
    public final Collection createCollection() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
