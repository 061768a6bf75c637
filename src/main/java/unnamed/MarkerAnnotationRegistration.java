/*
 * A singleton error handler. Initializing the class registers MarkerAnnotation with DivViewFactory
 * through five nested bindings around Factory(1), with orders 2 through 5 applied outward. onError
 * always throws the failure built by Errors.failure from the error, and msg is ignored.
 */
package unnamed;

public final class MarkerAnnotationRegistration implements ErrorHandler {
    public static final MarkerAnnotationRegistration INSTANCE;

    static {
        MarkerAnnotationRegistration registration = new MarkerAnnotationRegistration();
        INSTANCE = registration;
        DivViewFactory.register(DivViewFactory.bindEntry(MarkerAnnotation.class, DivViewFactory.withEntryOrder(DivViewFactory.bindEntry(MarkerAnnotation.class, DivViewFactory.withEntryOrder(DivViewFactory.bindEntry(MarkerAnnotation.class, DivViewFactory.withEntryOrder(DivViewFactory.bindEntry(MarkerAnnotation.class, DivViewFactory.withEntryOrder(DivViewFactory.bindEntry(MarkerAnnotation.class, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void onError(Object error, Object msg) {
        throw Errors.failure(error);
    }
}
