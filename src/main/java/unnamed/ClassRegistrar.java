/*
 * Installs a three-level chain of view factories for MarkerAnnotation when the class loads. As an
 * ErrorHandler it throws whatever Errors.toThrowable builds from its first argument.
 */
package unnamed;

public final class ClassRegistrar implements ErrorHandler {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<MarkerAnnotation> innerClass = MarkerAnnotation.class;
        Class<MarkerAnnotation> middleClass = MarkerAnnotation.class;
        // The chain is built from the inside out: Factory(1) for the class, wrapped at level 2,
        // then wrapped again at level 3, then installed. All three forClass calls receive the same
        // MarkerAnnotation class.
        ViewFactories.install(
                ViewFactories.forClass(
                        MarkerAnnotation.class,
                        ViewFactories.withLevel(
                                ViewFactories.forClass(
                                        middleClass,
                                        ViewFactories.withLevel(
                                                ViewFactories.forClass(
                                                        innerClass,
                                                        new Factory(
                                                                1)),
                                                2)),
                                3)));
    }

    @Override
    public void handle(Object elementType, Object cause) {
        // The cause argument is ignored; only elementType feeds the thrown error.
        throw Errors.toThrowable(elementType);
    }
}
