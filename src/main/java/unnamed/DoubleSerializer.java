package unnamed;

/**
 * Serializes a double as a primitive value under the shared descriptor named kotlin.Double.
 */
public final class DoubleSerializer implements Serializer {

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveCategory.DOUBLE);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Accepts any Number and widens it, so an Integer 3 is written as 3.0; a value that is not
        // a Number throws ClassCastException.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }
}
