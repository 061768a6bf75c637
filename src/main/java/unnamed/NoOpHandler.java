/*
 * Error handler whose handle always throws the exception Errors.createException builds from its
 * first argument, ignoring the second.
 */
package unnamed;

public final class NoOpHandler implements ErrorHandler {
    public static final NoOpHandler instance;

    static {
        instance = new NoOpHandler();
        CacheConfig cacheConfig = ViewFactories.typed(MarkerAnnotation.class, new Factory(1));
        ViewFactories.complete(cacheConfig);
    }

    @Override
    public final void handle(Object p, Object p1) {
        throw Errors.createException(p);
    }
}
