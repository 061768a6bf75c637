package unnamed;

/**
 * Runs a static descriptor build that nests ProtoFieldMarker annotations from an inner marker
 * numbered 1 out through tags 2, 3 and 4, keeping no result; encode always throws the error
 * EncoderErrors makes for its first argument.
 */
public final class FourFieldEncoder implements FieldValueEncoder {

    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        Class<ProtoFieldMarker> firstType = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> secondType = ProtoFieldMarker.class;
        Class<ProtoFieldMarker> thirdType = ProtoFieldMarker.class;
        DescriptorChain.build(DescriptorChain.annotate(ProtoFieldMarker.class, DescriptorChain.tag(DescriptorChain.annotate(thirdType, DescriptorChain.tag(DescriptorChain.annotate(secondType, DescriptorChain.tag(DescriptorChain.annotate(firstType, new ProtoFieldMarkerImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw EncoderErrors.forValue(first);
    }
}
