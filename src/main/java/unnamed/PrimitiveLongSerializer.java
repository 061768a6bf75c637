/*
 * Serializes Kotlin Long values by passing them directly to the encoder's encodeLong and the
 * decoder's decodeLong, described as primitive kotlin.Long. serialize accepts any Number and
 * narrows it with longValue.
 */
package unnamed;

public final class PrimitiveLongSerializer implements Serializer {
    public static final PrimitiveLongSerializer INSTANCE = new PrimitiveLongSerializer();
    public static final PrimitiveDescriptor2 DESCRIPTOR = new PrimitiveDescriptor2("kotlin.Long", Category.LONG);

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object obj) {
        encoder2.encodeLong(((Number) obj).longValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }
}
