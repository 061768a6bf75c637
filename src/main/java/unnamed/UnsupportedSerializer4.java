/*
 * Encoder entry that rejects every value. Its static initializer seals a Marker map holding
 * ModelArgs 1, wrapped once at level 2.
 */
package unnamed;

public final class UnsupportedSerializer4 implements ErrorHandler {
	public static final UnsupportedSerializer4 INSTANCE = new UnsupportedSerializer4();

	static {
		Class<Marker> c = Marker.class;
		EncoderAnnotations.seal(EncoderAnnotations.newMap(Marker.class,
				EncoderAnnotations.wrap(EncoderAnnotations.newMap(c, new ModelArgs(1)), 2)));
	}

	@Override
	public void encode(final Object value, final Object context) {
		// Always throws, so callers never receive output.
		throw Errors.unsupported(value);
	}
}
