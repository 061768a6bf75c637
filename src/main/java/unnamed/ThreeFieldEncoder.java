package unnamed;

/**
 * A static block builds a ProtoFieldMarker chain from an inner marker numbered 3 out through tags
 * 4 and 5, keeping no result; encode always throws EncoderErrors' error for its first argument.
 */
public final class ThreeFieldEncoder implements FieldValueEncoder {

    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        Class<ProtoFieldMarker> firstType = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> secondType = ProtoFieldMarker.class;
        DescriptorChain.build(DescriptorChain.annotate(ProtoFieldMarker.class, DescriptorChain.tag(DescriptorChain.annotate(secondType, DescriptorChain.tag(DescriptorChain.annotate(firstType, new ProtoFieldMarkerImpl(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw EncoderErrors.forValue(first);
    }
}
