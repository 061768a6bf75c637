/*
 * Singleton ErrorHandler whose handle throws whatever Errors.boom builds from its first argument.
 * Loading the class registers one adapter: three Marker-typed layers around MarkerFactory(1),
 * placed at positions 2 and 3.
 */
package unnamed;

public final class NestedThrowingAdapter2
implements ErrorHandler {
    public static final NestedThrowingAdapter2 INSTANCE = new NestedThrowingAdapter2();

    static {
        ViewFactories.registerAdapter(ViewFactories.typedMarkerAdapter(Marker.class, ViewFactories.markerAdapterAt(ViewFactories.typedMarkerAdapter(Marker.class, ViewFactories.markerAdapterAt(ViewFactories.typedMarkerAdapter(Marker.class, new MarkerFactory(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        throw Errors.boom(object);
    }
}
