/*
 * Singleton error handler whose handle always throws RuntimeHelpers.unsupported of its first
 * argument and ignores the second. Its static block builds a FieldAnnotation description nested
 * three levels, starting from a TagProperty of 1 and wrapped by nest calls with 2 and 3.
 */
package unnamed;

public final class MidErrorThrower implements ErrorHandler {
    public static final MidErrorThrower INSTANCE = new MidErrorThrower();

    static {
        FieldAnnotations.build(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class,
                new TagProperty(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(final Object o, final Object o2) {
        throw RuntimeHelpers.unsupported(o);
    }
}
