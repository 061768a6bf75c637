/*
 * Error handler singleton whose handle throws the error built from its first argument and ignores
 * the second; loading the class also builds a nested chain of tagged factories carrying the marker
 * annotation.
 */
package unnamed;

public final class ThrowingInvoker implements ErrorHandler {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    static {
        Class cls = MarkerAnnotation.class;
        ViewFactories.build(ViewFactories.withAnnotation(MarkerAnnotation.class, ViewFactories.tag(ViewFactories.withAnnotation(cls, ViewFactories.tag(ViewFactories.withAnnotation(cls, ViewFactories.tag(ViewFactories.withAnnotation(cls, ViewFactories.tag(ViewFactories.withAnnotation(cls, ViewFactories.tag(ViewFactories.withAnnotation(cls, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        throw Errors.create(obj);
    }
}
