/*
 * Encoder entry that rejects every value. Its static initializer builds and seals the deepest
 * nested Marker map of these serializers: ModelArgs 1, wrapped six times with levels 2 through 7.
 */
package unnamed;

public final class UnsupportedSerializer3 implements ErrorHandler {
	public static final UnsupportedSerializer3 INSTANCE = new UnsupportedSerializer3();

	static {
		Class<Marker> c = Marker.class;
		Class<Marker> c1 = Marker.class;
		Class<Marker> c2 = Marker.class;
		Class<Marker> c3 = Marker.class;
		Class<Marker> c4 = Marker.class;
		Class<Marker> c5 = Marker.class;
		EncoderAnnotations.seal(EncoderAnnotations.newMap(Marker.class,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c5,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c4,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c3,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c2,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c1,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c, new ModelArgs(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public void encode(final Object value, final Object context) {
		// Always throws the error from Errors.unsupported, so encoding never completes normally.
		throw Errors.unsupported(value);
	}
}
