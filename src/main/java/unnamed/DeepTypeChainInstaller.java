/*
 * Loading this class creates its single INSTANCE, then installs one nested view-factory chain with
 * ViewFactories.install. The chain is built inside out: a ModelArgs(1) seed is chained to
 * Marker.class and linked with 2. Each further level chains Marker.class again and links with the
 * next number, up to 4. handle always throws the error that Errors.createError builds from its
 * first argument.
 */
package unnamed;

public final class DeepTypeChainInstaller implements ErrorHandler {
    public static final DeepTypeChainInstaller INSTANCE;

    static {
        // INSTANCE is assigned before the install call, so it is already set if installing reaches
        // back into this class.
        INSTANCE = new DeepTypeChainInstaller();

        Class<Marker> rootMarkerClass = Marker.class;
        Class<Marker> middleMarkerClass = Marker.class;
        Class<Marker> leafMarkerClass = Marker.class;

        ViewFactories.install(ViewFactories.chain(
                Marker.class,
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
        ));
    }

    @Override
    public final void handle(Object param1, Object param2) {
        throw Errors.createError(param1);
    }
}
