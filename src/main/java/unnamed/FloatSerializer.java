/*
 * Stateless serializer for Float values with a primitive descriptor named kotlin.Float. One shared
 * object is reached through INSTANCE.
 */
package unnamed;

public final class FloatSerializer implements Serializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", Category.Epsilon);

    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder2 encoder, Object obj) {
        // Accepts any Number and narrows it with floatValue, so a Double 1.5 is written as 1.5f. A
        // non-Number value throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
