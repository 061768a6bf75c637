package unnamed;

/**
 * Holds a static descriptor build with no kept result, and an encode that always throws the error
 * EncoderErrors makes for its first argument.
 */
public final class SevenFieldEncoder implements FieldValueEncoder {

    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        Class<ProtoEncodingMarker> firstType = ProtoEncodingMarker.class;
        Class<ProtoEncodingMarker> secondType = ProtoEncodingMarker.class;
        Class<ProtoEncodingMarker> thirdType = ProtoEncodingMarker.class;
        Class<ProtoEncodingMarker> fourthType = ProtoEncodingMarker.class;
        Class<ProtoEncodingMarker> fifthType = ProtoEncodingMarker.class;
        Class<ProtoEncodingMarker> sixthType = ProtoEncodingMarker.class;
        // Built inside out: a ProtoEncodingMarker numbered 1 is wrapped by alternating
        // annotateEncoding and tagEncoding calls with tags 2 up to 7, each annotation using the
        // same marker class.
        DescriptorChain.build(DescriptorChain.annotateEncoding(ProtoEncodingMarker.class,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(sixthType,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(fifthType,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(fourthType,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(thirdType,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(secondType,
                DescriptorChain.tagEncoding(DescriptorChain.annotateEncoding(firstType, new ProtoEncodingMarkerImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object first, Object second) {
        // The second argument is ignored.
        throw EncoderErrors.forValue(first);
    }
}
