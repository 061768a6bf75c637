/*
 * The single INSTANCE is created first by its field initializer, then the static block runs,
 * because Java runs static initializers in text order. The chain is nested inside out: a
 * ModelArgs(1) seed is chained to Marker.class and linked with 2. That result is chained and
 * linked with 3, then with 4, and the outer chain call wraps it once more before
 * ViewFactories.install receives it.
 */
package unnamed;

/**
 * Loading this class installs a four-level view-factory chain; handle() always throws.
 */
public final class NestedTypeChainInstaller implements ErrorHandler {
    public static final NestedTypeChainInstaller INSTANCE = new NestedTypeChainInstaller();

    static {
        Class<Marker> rootMarkerClass = Marker.class;
        Class<Marker> middleMarkerClass = Marker.class;
        Class<Marker> leafMarkerClass = Marker.class;
        Class<Marker> specializedMarkerClass = Marker.class;

        ViewFactories.install(ViewFactories.chain(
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
        ));
    }


    @Override
    public final void handle(Object param1, Object param2) {
        // Errors.createError builds the throwable from the first argument only; the second
        // argument is ignored.
        throw Errors.createError(param1);
    }
}
