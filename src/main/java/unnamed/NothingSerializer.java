/*
 * Serializer for a type with no values: both serialize and deserialize fail with
 * SerializationFailure, and only the shared NothingDescriptor descriptor is usable.
 */
package unnamed;

public final class NothingSerializer implements Serializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
