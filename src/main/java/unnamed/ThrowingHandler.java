/*
 * Error handler whose handle always throws what Errors.createException builds from its first
 * argument. Its static setup chains ViewFactories.typed with MarkerAnnotation and
 * ViewFactories.indexed with 2, 3 and 4, then calls complete.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler instance;

    static {
        instance = new ThrowingHandler();
        CacheConfig cacheConfig = ViewFactories.typed(MarkerAnnotation.class, new Factory(1));
        cacheConfig = ViewFactories.indexed(cacheConfig, 2);
        cacheConfig = ViewFactories.typed(MarkerAnnotation.class, cacheConfig);
        cacheConfig = ViewFactories.indexed(cacheConfig, 3);
        cacheConfig = ViewFactories.typed(MarkerAnnotation.class, cacheConfig);
        cacheConfig = ViewFactories.indexed(cacheConfig, 4);
        cacheConfig = ViewFactories.typed(MarkerAnnotation.class, cacheConfig);
        ViewFactories.complete(cacheConfig);
    }

    @Override
    public final void handle(Object p, Object p1) {
        throw Errors.createException(p);
    }
}
