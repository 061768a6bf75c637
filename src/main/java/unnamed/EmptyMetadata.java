/*
 * A singleton MetadataSource with no entries: size is 0, lookup by key returns null, and any
 * positional read of a key or value throws IndexOutOfBoundsException.
 */
package unnamed;

public final class EmptyMetadata extends MetadataSource {
    public static final EmptyMetadata INSTANCE;

    static {
        EmptyMetadata metadata = new EmptyMetadata();
        INSTANCE = metadata;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final MetadataEntry keyAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object get(MetadataEntry metadataEntry) {
        return null;
    }

    @Override
    public final Object valueAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }
}
