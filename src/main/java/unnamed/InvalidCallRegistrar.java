/*
 * Singleton ErrorHandler whose handle always throws the exception that Errors.createException
 * builds from the first argument; the second argument is ignored. Loading the class registers six
 * nested ViewFactories bindings on Marker, built from ModelArgs(1) and wrapped with 2 through 6.
 */
package unnamed;

public final class InvalidCallRegistrar implements ErrorHandler {
    public static final InvalidCallRegistrar INSTANCE = new InvalidCallRegistrar();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }

    static {
        ViewFactories.register(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, ViewFactories.wrap(ViewFactories.bind(Marker.class, new ModelArgs(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
