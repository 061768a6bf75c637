/*
 * Serializer that stores an UnsignedShort as an inline value over a short. Writing sends the held
 * short through encodeInline, and reading wraps the decoded short back up. Both sides use the same
 * descriptor, named kotlin.UShort.
 */
package unnamed;

public final class UShortSerializer implements Serializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedShort(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        // The short holds the raw 16 bits, so an unsigned 65535 is held and written as -1.
        short value = ((UnsignedShort) obj).value;
        encoder.encodeInline(descriptor).encodeShort(value);
    }

    public static final PrimitiveDescriptorWrapper descriptor =
            new PrimitiveDescriptorWrapper("kotlin.UShort", new ElementSerializerHolder(ShortSerializer.INSTANCE));
}
