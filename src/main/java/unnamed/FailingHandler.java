/*
 * An error handler that ignores the observation and throws every exception it receives, wrapped by
 * Errors.wrap. Its static block links a TypeChains chain of Marker types once, when the class
 * loads.
 */
package unnamed;

public final class FailingHandler implements ErrorHandler {
	public static final FailingHandler INSTANCE = new FailingHandler();
	static {
		Class<Marker> markerTypeClass = Marker.class;
		Class<Marker> anotherMarkerClass = Marker.class;
		TypeChains.finish(TypeChains.link(Marker.class, TypeChains.nest(TypeChains.link(anotherMarkerClass, TypeChains.nest(TypeChains.link(markerTypeClass, new ChainSeed(1)), 2)), 3)));
	}

	@Override
	public final void handle(Object exception, Object observation) {
		throw Errors.wrap(exception);
	}
}
