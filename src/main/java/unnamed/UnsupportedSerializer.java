/*
 * Encoder entry that rejects every value. Its static initializer builds and seals a nested Marker
 * map: ModelArgs 1, wrapped three times with levels 2, 3 and 4.
 */
package unnamed;

public final class UnsupportedSerializer implements ErrorHandler {
	public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

	static {
		Class<Marker> c = Marker.class;
		Class<Marker> c1 = Marker.class;
		Class<Marker> c2 = Marker.class;
		EncoderAnnotations.seal(EncoderAnnotations.newMap(Marker.class, EncoderAnnotations.wrap(EncoderAnnotations.newMap(c2,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c1,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c, new ModelArgs(1)), 2)), 3)), 4)));
	}

	@Override
	public void encode(final Object value, final Object context) {
		// Always throws, so callers never receive encoded output.
		throw Errors.unsupported(value);
	}
}
