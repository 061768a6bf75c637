/*
 * Loading this class creates INSTANCE, then installs a two-level chain built with chainSingle and
 * linkSingle. Factory(1) is chained to MarkerAnnotation.class, linked with 2, then chained to the
 * same class again. handle always throws an error built from its first argument.
 */
package unnamed;

public final class SingleTypeChainInstaller implements ErrorHandler {
    public static final SingleTypeChainInstaller INSTANCE = new SingleTypeChainInstaller();

    static {
        Class<MarkerAnnotation> markerClass = MarkerAnnotation.class;

        ViewFactories.install(ViewFactories.chainSingle(
                markerClass,
                ViewFactories.linkSingle(
                        ViewFactories.chainSingle(
                                markerClass,
                                new Factory(1)
                        ),
                        2
                )
        ));
    }

    @Override
    public final void handle(Object param1, Object param2) {
        throw Errors.createError(param1);
    }
}
