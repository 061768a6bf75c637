/*
 * At class load, registers a model factory for Marker that binds the class three times, nesting
 * levels 2 and 3 around base ModelArgs(1). As an error handler it turns a failure value into a
 * thrown exception.
 */
package unnamed;

public final class MarkerRegistry implements ErrorHandler {

    public static final MarkerRegistry INSTANCE = new MarkerRegistry();

    static {
        ViewFactories.register(
                ViewFactories.bindModel(
                        Marker.class,
                        ViewFactories.nestModel(
                                ViewFactories.bindModel(
                                        Marker.class,
                                        ViewFactories.nestModel(
                                                ViewFactories.bindModel(
                                                        Marker.class,
                                                        new ModelArgs(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void handleFailure(Object value, Object other) {
        // Never returns normally, and the second argument is ignored.
        throw Errors.newException(value);
    }

}
