/*
 * Class initialization runs a ViewFactories chain over Marker.class once: a ModelArgs seed, then
 * alternating beginFactory and thenFactory steps numbered 2 to 5, closed by finish.
 */
package unnamed;

public final class MarkerChainRegistrarA implements ErrorHandler {
    public static final MarkerChainRegistrarA INSTANCE = new MarkerChainRegistrarA();

    static {
        var call0 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, new ModelArgs(1)), 2);
        var call1 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, call0), 3);
        var call2 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, call1), 4);
        var call3 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, call2), 5);
        ViewFactories.finish(ViewFactories.beginFactory(Marker.class, call3));
    }

    @Override
    public final void handle(Object param, Object value) {
        // Always throws what Errors.unhandled builds from param; value is ignored.
        throw Errors.unhandled(param);
    }
}
