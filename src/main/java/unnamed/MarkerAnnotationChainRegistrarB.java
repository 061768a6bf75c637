/*
 * Class initialization runs a fixed ViewFactories chain over MarkerAnnotation.class once; INSTANCE
 * is assigned first because static initializers run in source order.
 */
package unnamed;

public final class MarkerAnnotationChainRegistrarB implements ErrorHandler {
    public static final MarkerAnnotationChainRegistrarB INSTANCE = new MarkerAnnotationChainRegistrarB();

    static {
        var call0 = ViewFactories.chainFactory(ViewFactories.startFactory(MarkerAnnotation.class, new Factory(1)), 2);
        var call1 = ViewFactories.chainFactory(ViewFactories.startFactory(MarkerAnnotation.class, call0), 3);
        ViewFactories.finish(ViewFactories.startFactory(MarkerAnnotation.class, call1));
    }

    @Override
    public final void handle(Object param, Object value) {
        // Always throws what Errors.unhandled builds from param; value is ignored.
        throw Errors.unhandled(param);
    }
}
