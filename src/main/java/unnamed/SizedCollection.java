/*
 * Collection base whose size() is final and returns getSize(), so subclasses report their element
 * count only by implementing getSize.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMappedMarker {
    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
