/*
 * Adapts any java.util.Collection for ContainerAdapter: iteration and size come straight from the
 * collection, and the value serializer goes to the superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionAdapter2 extends ContainerAdapter {
    /**
     * Both overrides cast without checking, so a container that is not a Collection throws
     * ClassCastException.
     */
    @Override
    public final Iterator iterator3(Object container) {
        return ((Collection) container).iterator();
    }

    @Override
    public final int size2(Object container) {
        return ((Collection) container).size();
    }

    public CollectionAdapter2(Serializer valueSerializer) {
        super(valueSerializer);
    }
}
