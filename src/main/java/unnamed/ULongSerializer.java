package unnamed;

public final class ULongSerializer implements Serializer {
    public static final ULongSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        return new UnsignedLong(decoder.decodeInline(descriptor).decodeLong());

    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;

    }

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        long unwrap = ((UnsignedLong) value).data;

        encoder.encodeInline(descriptor).encodeLong(unwrap);

    }

    static {
        ULongSerializer uLongSerializer = new ULongSerializer();

        INSTANCE = uLongSerializer;

        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;

        descriptor = new InlineDescriptor("kotlin.ULong", new InlineElementSerializer(longSerializer));
    }

}
