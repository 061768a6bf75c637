/*
 * Serializer singleton for Kotlin booleans: it pairs a fixed primitive descriptor with decode and
 * encode steps that box and unbox through the decoder and encoder.
 */
package unnamed;

public final class BooleanSerializer implements Serializer {
    public static final PrimitiveDescriptor BOOLEAN_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", Category.BOOLEAN);

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final Descriptor getDescriptor() {
        return BOOLEAN_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object value) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException.
        encoder2.encodeBoolean(((Boolean) value).booleanValue());
    }
}
