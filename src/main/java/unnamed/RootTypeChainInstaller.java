/*
 * Loading this class creates INSTANCE, then its static block installs a five-step view-factory
 * chain through ViewFactories.install. The chain is built from the innermost call outward:
 * ModelArgs(1) is chained to Marker.class and linked with 2. Each outer level chains Marker.class
 * around the previous link and links with the next number, 3, 4 and then 5, before a final chain
 * call wraps it. fail always throws, so it never returns normally.
 */
package unnamed;

public final class RootTypeChainInstaller implements ErrorHandler {
    public static final RootTypeChainInstaller INSTANCE = new RootTypeChainInstaller();

    static {
        // All five locals refer to the same Marker.class, so every level of the chain receives the
        // same class.
        Class<Marker> rootMarkerClass = Marker.class;
        Class<Marker> middleMarkerClass = Marker.class;
        Class<Marker> leafMarkerClass = Marker.class;
        Class<Marker> specializedMarkerClass = Marker.class;
        Class<Marker> baseMarkerClass = Marker.class;

        ViewFactories.install(ViewFactories.chain(
                baseMarkerClass,
                ViewFactories.link(
                        ViewFactories.chain(
                                specializedMarkerClass,
                                ViewFactories.link(
                                        ViewFactories.chain(
                                                leafMarkerClass,
                                                ViewFactories.link(
                                                        ViewFactories.chain(
                                                                middleMarkerClass,
                                                                ViewFactories.link(
                                                                        ViewFactories.chain(
                                                                                rootMarkerClass,
                                                                                new ModelArgs(1)
                                                                        ),
                                                                        2
                                                                )
                                                        ),
                                                        3
                                                )
                                        ),
                                        4
                                )
                        ),
                        5
                )
        ));
    }


    @Override
    public final void fail(Object param1, Object param2) {
        // Only the first argument reaches Errors.createError.
        throw Errors.createError(param1);
    }
}
