/*
 * Singleton ErrorHandler that always throws Errors.createException of its first argument. Loading
 * the class registers one Marker binding with ModelArgs(1).
 */
package unnamed;

public final class ZeroArgRegistrar implements ErrorHandler {
    public static final ZeroArgRegistrar INSTANCE = new ZeroArgRegistrar();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }

    static {
        ViewFactories.register(ViewFactories.bind(Marker.class, new ModelArgs(1)));
    }
}
