/*
 * Singleton error handler whose handle always throws RuntimeHelpers.unsupported of its first
 * argument; its static block builds a single-level FieldAnnotation description.
 */
package unnamed;

public final class ErrorThrower implements ErrorHandler {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        FieldAnnotations.build(FieldAnnotations.withProperty(FieldAnnotation.class, new TagProperty(1)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(final Object o, final Object o2) {
        throw RuntimeHelpers.unsupported(o);
    }
}
