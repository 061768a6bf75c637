/*
 * Encoder entry that rejects every value. Its static initializer builds and seals a nested
 * ProtoMarker map: ProtoArgs 1, wrapped four times with levels 2 through 5, one level for each
 * inner newProtoMap.
 */
package unnamed;

public final class UnsupportedSerializer2 implements ErrorHandler {
	public static final UnsupportedSerializer2 INSTANCE = new UnsupportedSerializer2();

	static {
		Class<ProtoMarker> c = ProtoMarker.class;
		Class<ProtoMarker> c1 = ProtoMarker.class;
		Class<ProtoMarker> c2 = ProtoMarker.class;
		Class<ProtoMarker> c3 = ProtoMarker.class;
		EncoderAnnotations.seal(EncoderAnnotations.newProtoMap(ProtoMarker.class,
				EncoderAnnotations.wrapProto(EncoderAnnotations.newProtoMap(c3,
				EncoderAnnotations.wrapProto(EncoderAnnotations.newProtoMap(c2,
				EncoderAnnotations.wrapProto(EncoderAnnotations.newProtoMap(c1,
				EncoderAnnotations.wrapProto(EncoderAnnotations.newProtoMap(c, new ProtoArgs(1)), 2)), 3)), 4)), 5)));
	}

	@Override
	public void encode(final Object value, final Object context) {
		// Always throws the error from Errors.unsupported, so no output is ever written to the
		// context.
		throw Errors.unsupported(value);
	}
}
