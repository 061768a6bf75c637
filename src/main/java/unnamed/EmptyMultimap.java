/*
 * A read-only multimap that reports zero size: writes throw UnsupportedOperationException, lookups
 * go to a shared static map, and key and value views are built lazily and cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;

public abstract class EmptyMultimap extends AbstractMultimap implements Multimap, Serializable {
    public EmptyMultimap() {
        super(0);
    }

    @Override
    public final ImmutableValues get(Object obj) {
        // Values come from the shared DeviceConfig.map, not from this instance, and a missing key
        // yields the shared empty values instead of null.
        ImmutableValues immutableValues = (ImmutableValues) DeviceConfig.map.get(obj);
        return immutableValues == null ? EmptyValues.INSTANCE : immutableValues;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key answers false before the parent check runs.
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Collection keySet() {
        // The view is created on the first call and reused afterwards; values() caches its view
        // the same way.
        Collection set = this.keySetView;
        if (set != null) {
            return set;
        }
        KeySetImpl keySetImpl = new KeySetImpl(this);
        this.keySetView = keySetImpl;
        return keySetImpl;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        ValuesImpl valuesImpl = new ValuesImpl(this);
        this.valuesView = valuesImpl;
        return valuesImpl;
    }
}
