/*
 * Error handler whose handle throws the exception Errors.create builds from the first argument,
 * ignoring the second; loading the class also registers a chain for Marker with ViewFactories.
 */
package unnamed;

public final class ThrowingHandlerB implements ErrorHandler {
    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    static {
        Class<Marker> cls = Marker.class;
        ViewFactories.register(ViewFactories.bindMarkerType(cls, ViewFactories.wrapMarker(ViewFactories.bindMarkerType(cls, ViewFactories.wrapMarker(ViewFactories.bindMarkerType(Marker.class, new ModelArgs(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        throw Errors.create(obj);
    }
}
