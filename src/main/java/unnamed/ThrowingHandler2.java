/*
 * Error handler singleton whose fail throws the error built from its first argument and ignores
 * the second. Loading the class runs a ViewFactories build chain once.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        ViewFactories.build(ViewFactories.forClass(MarkerAnnotation.class, ViewFactories.withId(ViewFactories.forClass(MarkerAnnotation.class, ViewFactories.withId(ViewFactories.forClass(MarkerAnnotation.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object first, Object second) {
        throw Errors.create(first);
    }
}
