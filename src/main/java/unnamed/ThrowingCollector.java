/*
 * Error handler that never returns normally: handle throws whatever Errors.unexpected builds from
 * its first argument. Loading the class also installs one registry entry.
 */
package unnamed;

public final class ThrowingCollector implements ErrorHandler {
    public static final ThrowingCollector INSTANCE = new ThrowingCollector();

    static {
        // Static initializers run in textual order, so this runs once on class load, after
        // INSTANCE exists. It nests wrap and repeat calls around a ModelArgs and installs the
        // result.
        Class<Marker> cls = Marker.class;
        Class<Marker> cls2 = Marker.class;
        ObservableComponentRegistry.install(ObservableComponentRegistry.wrap(Marker.class,
                ObservableComponentRegistry.repeat(ObservableComponentRegistry.wrap(cls2,
                        ObservableComponentRegistry.repeat(ObservableComponentRegistry.wrap(cls, new ModelArgs(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
