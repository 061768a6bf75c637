/*
 * Error handler whose handle throws the exception Errors.create builds from the first argument,
 * ignoring the second; loading the class also registers a factory chain for MarkerAnnotation with
 * ViewFactories.
 */
package unnamed;

public final class ThrowingHandlerA implements ErrorHandler {
    public static final ThrowingHandlerA INSTANCE = new ThrowingHandlerA();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        ViewFactories.register(ViewFactories.bindFactory(cls, ViewFactories.wrapFactory(ViewFactories.bindFactory(cls, ViewFactories.wrapFactory(ViewFactories.bindFactory(MarkerAnnotation.class, new Factory(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        throw Errors.create(obj);
    }
}
