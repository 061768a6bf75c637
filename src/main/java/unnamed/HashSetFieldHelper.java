/*
 * Collection adapter that builds a HashSet element by element, reports its size and copies it; its
 * descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class HashSetFieldHelper extends CollectionAdapter2 {
    public final SizeDescriptor descriptor;

    public HashSetFieldHelper(Serializer serializer) {
        super(serializer);
        this.descriptor = new SizeDescriptor(serializer.getDescriptor(), 2);
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object create() {
        return new HashSet();
    }

    @Override
    public final Object identity(Object obj) {
        // Only casts; an object that is not a HashSet throws ClassCastException.
        return (HashSet) obj;
    }

    @Override
    public void insert(Object obj, int i, Object element) {
        insert((HashSet) obj, i, element);
    }

    /**
     * The index is ignored and duplicates collapse, so the final size can be smaller than the
     * number of inserted elements.
     */
    public void insert(HashSet<Object> set, int i, Object element) {
        set.add(element);
    }

    @Override
    public final int size3(Object obj) {
        return ((HashSet) obj).size();
    }

    @Override
    public final void bind(int i, Object obj) {
    }

    @Override
    public final Object copyOf(Object obj) {
        // Copies the given set's elements into a new HashSet.
        return new HashSet((Set) obj);
    }
}
