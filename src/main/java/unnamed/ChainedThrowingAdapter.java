/*
 * Singleton ErrorHandler whose handle throws whatever Errors.boom builds from its first argument.
 * Loading the class registers one adapter: Factory(1) wrapped in five MarkerAnnotation-typed
 * layers, placed at positions 2 through 5.
 */
package unnamed;

public final class ChainedThrowingAdapter
implements ErrorHandler {
    public static final ChainedThrowingAdapter INSTANCE = new ChainedThrowingAdapter();

    static {
        ViewFactories.registerAdapter(ViewFactories.typedAdapter(MarkerAnnotation.class, ViewFactories.adapterAt(ViewFactories.typedAdapter(MarkerAnnotation.class, ViewFactories.adapterAt(ViewFactories.typedAdapter(MarkerAnnotation.class, ViewFactories.adapterAt(ViewFactories.typedAdapter(MarkerAnnotation.class, ViewFactories.adapterAt(ViewFactories.typedAdapter(MarkerAnnotation.class, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        throw Errors.boom(object);
    }
}
