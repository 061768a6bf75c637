package unnamed;

/**
 * Error handler that always throws for any input.
 */
public final class SingleErrorThrower implements ErrorHandler {
    public static final SingleErrorThrower INSTANCE = new SingleErrorThrower();

    static {
        // Builds annotations nested two levels deep, tagged 1 and 2, once at class load.
        FieldAnnotations.build(FieldAnnotations.withProperty(FieldAnnotation.class,
                FieldAnnotations.nest(FieldAnnotations.withProperty(FieldAnnotation.class, new TagProperty(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(final Object o, final Object o2) {
        throw RuntimeHelpers.unsupported(o);
    }
}
