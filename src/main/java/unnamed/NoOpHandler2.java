/*
 * handle never returns normally: it throws the error built from its first argument and ignores the
 * second. Loading the class also registers nested MarkerAnnotation bindings.
 */
package unnamed;

public final class NoOpHandler2 implements ErrorHandler {
    public static final NoOpHandler2 INSTANCE = new NoOpHandler2();
    @Override
    public final void handle(Object p1, Object p2) {
        throw Errors.create(p1);
    }

    static {
        ViewFactories.register(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.scope(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.scope(ViewFactories.bind(MarkerAnnotation.class, new Factory(1)), 2)), 3)));

    }
}
