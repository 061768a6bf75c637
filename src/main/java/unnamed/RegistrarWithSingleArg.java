/*
 * Singleton ErrorHandler whose handle always throws the exception that Errors.createException
 * builds from its first argument. Loading the class registers three nested ViewFactories bindings
 * on Marker.
 */
package unnamed;

public final class RegistrarWithSingleArg implements ErrorHandler {
    public static final RegistrarWithSingleArg INSTANCE = new RegistrarWithSingleArg();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }

    static {
        ViewFactories.register(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, new ModelArgs(1)), 2)), 3)));
    }
}
