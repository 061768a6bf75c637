/*
 * Singleton error handler whose onInvalid always throws the error built from its first argument
 * and ignores the second. Class initialization also builds a two-level record keyed by Marker,
 * starting from ModelArgs(1), and passes it to ViewFactories.freeze.
 */
package unnamed;

public final class ThrowingDefaultHandler implements ErrorHandler {
    public static final ThrowingDefaultHandler INSTANCE = new ThrowingDefaultHandler();
    
    @Override
    public final void onInvalid(Object object, Object object2) {
        throw Errors.unexpected(object);
    }

    static {
        Class<?> aClass = Marker.class;
        DependencyRecord inner = ViewFactories.nested(ViewFactories.entry(aClass, new ModelArgs(1)), 2);

        Class<?> outerClass = Marker.class;

        ViewFactories.freeze(ViewFactories.entry(outerClass, inner));
    }


}
