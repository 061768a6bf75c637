/*
 * Singleton error handler that never returns: handle always throws the exception that
 * RuntimeHelpers.unsupported builds from its first argument. The static block builds a
 * FieldAnnotation description nested six levels deep, starting from a TagProperty of 1 and wrapped
 * by nest calls with 2 through 6.
 */
package unnamed;

public final class DeepErrorThrower implements ErrorHandler {
    public static final DeepErrorThrower INSTANCE = new DeepErrorThrower();

    static {
        FieldAnnotations.build(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                new TagProperty(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(final Object o, final Object o2) {
        // The second argument is never read.
        throw RuntimeHelpers.unsupported(o);
    }
}
