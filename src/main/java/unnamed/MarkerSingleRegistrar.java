/*
 * Class initialization runs a short ViewFactories chain over Marker.class once, with a single
 * thenFactory step numbered 2 before finish.
 */
package unnamed;

public final class MarkerSingleRegistrar implements ErrorHandler {
    public static final MarkerSingleRegistrar INSTANCE = new MarkerSingleRegistrar();

    static {
        var call0 = ViewFactories.thenFactory(ViewFactories.beginFactory(Marker.class, new ModelArgs(1)), 2);
        ViewFactories.finish(ViewFactories.beginFactory(Marker.class, call0));
    }

    @Override
    public final void handle(Object param, Object value) {
        // Never returns normally.
        throw Errors.unhandled(param);
    }
}
