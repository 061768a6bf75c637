/*
 * Encoder entry that rejects every value. Its static initializer builds and seals a nested Marker
 * map: ModelArgs 1, wrapped four times with levels 2 through 5.
 */
package unnamed;

public final class UnsupportedSerializer5 implements ErrorHandler {
	public static final UnsupportedSerializer5 INSTANCE = new UnsupportedSerializer5();

	static {
		Class<Marker> c = Marker.class;
		Class<Marker> c1 = Marker.class;
		Class<Marker> c2 = Marker.class;
		Class<Marker> c3 = Marker.class;
		EncoderAnnotations.seal(EncoderAnnotations.newMap(Marker.class,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c3,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c2,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c1,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c, new ModelArgs(1)), 2)), 3)), 4)), 5)));
	}

	@Override
	public void encode(final Object value, final Object context) {
		// Always throws the error from Errors.unsupported, so no value is ever encoded.
		throw Errors.unsupported(value);
	}
}
