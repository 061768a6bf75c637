/*
 * A singleton error handler. Initializing the class registers Marker with DivViewFactory through
 * four nested bindings around ModelArgs(1), with orders 2 through 4. onError always throws, and
 * msg is ignored.
 */
package unnamed;

public final class MarkerRegistration implements ErrorHandler {
    public static final MarkerRegistration INSTANCE;

    static {
        MarkerRegistration registration = new MarkerRegistration();
        INSTANCE = registration;
        DivViewFactory.register(DivViewFactory.bind(Marker.class, DivViewFactory.withOrder(DivViewFactory.bind(Marker.class, DivViewFactory.withOrder(DivViewFactory.bind(Marker.class, DivViewFactory.withOrder(DivViewFactory.bind(Marker.class, new ModelArgs(1)), 2)), 3)), 4)));
    }

    @Override
    public final void onError(Object error, Object msg) {
        throw Errors.failure(error);
    }
}
