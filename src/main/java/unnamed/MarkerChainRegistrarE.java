/*
 * Class initialization runs a ViewFactories chain over Marker.class once: a ModelArgs seed, then
 * beginFactory and thenFactory steps numbered 2 to 4, closed by finish.
 */
package unnamed;

public final class MarkerChainRegistrarE implements ErrorHandler {
    public static final MarkerChainRegistrarE INSTANCE = new MarkerChainRegistrarE();

    static {
        var call0 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, new ModelArgs(1)), 2);
        var call1 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, call0), 3);
        var call2 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, call1), 4);
        ViewFactories.finish(ViewFactories.beginFactory(Marker.class, call2));
    }

    @Override
    public final void handle(Object param, Object value) {
        // Always throws what Errors.unhandled builds from param; value is ignored.
        throw Errors.unhandled(param);
    }
}
