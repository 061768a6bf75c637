/*
 * Allocator that rejects every type by throwing UnsupportedOperationException, with a message
 * built from the requested type.
 */
package unnamed;

public final class NoInstanceCreator extends InstanceAllocator {
    @Override
    public final Object allocate(Class type) {
        throw new UnsupportedOperationException(HashUtils.prefixed(type, "Cannot allocate "));
    }
}
