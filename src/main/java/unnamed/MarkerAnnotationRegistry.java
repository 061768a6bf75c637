/*
 * At class load, registers a factory for MarkerAnnotation that binds the class three times,
 * nesting levels 2 and 3 around a base Factory(1). As an error handler it turns a failure value
 * into a thrown exception.
 */
package unnamed;

public final class MarkerAnnotationRegistry implements ErrorHandler {

    public static final MarkerAnnotationRegistry INSTANCE = new MarkerAnnotationRegistry();

    static {
        ViewFactories.register(
                ViewFactories.bind(
                        MarkerAnnotation.class,
                        ViewFactories.nest(
                                ViewFactories.bind(
                                        MarkerAnnotation.class,
                                        ViewFactories.nest(
                                                ViewFactories.bind(
                                                        MarkerAnnotation.class,
                                                        new Factory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void handleFailure(Object value, Object other) {
        // Never returns normally, and the second argument is ignored.
        throw Errors.newException(value);
    }

}
