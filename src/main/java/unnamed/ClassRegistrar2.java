/*
 * Singleton error handler whose reject always throws the error that Errors.unexpected builds from
 * data, ignoring extra.
 */
package unnamed;

public final class ClassRegistrar2 implements ErrorHandler {
    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        // Class initialization installs six nested MarkerAnnotation bindings: the innermost wraps
        // RegistrarFactory(1), and each outer one goes through nest with 2 through 6.
        ViewFactories.install(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.bind(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.bind(MarkerAnnotation.class, new RegistrarFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void reject(Object data, Object extra) {
        throw Errors.unexpected(data);
    }
}
