/*
 * Singleton ErrorHandler whose handle always throws the failure that Errors.failureFor builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE;

    static {
        ExceptionThrower exceptionThrower = new ExceptionThrower();
        INSTANCE = exceptionThrower;
        Class<Marker> markerClass = Marker.class;
        Class<Marker> markerClass2 = Marker.class;
        // Chains ViewFactories calls that attach Marker.class three times, adding indices 2 and 3
        // over a ModelArgs(1) base, and then builds the result.
        ViewFactories.build(ViewFactories.attach(Marker.class, ViewFactories.withIndex(ViewFactories.attach(markerClass2, ViewFactories.withIndex(ViewFactories.attach(markerClass, new ModelArgs(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.failureFor(obj);
    }
}
