/*
 * fail throws Errors.unsupported for the value on every call. The static block registers with
 * TypeLinks a MarkerAnnotation chain built from five wrap calls.
 */
package unnamed;

public final class P40Registration2 implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final P40Registration2 instance = new P40Registration2();

    static {
        // The innermost wrap holds Factory(1), and each enclosing nest call adds the next level
        // number, from 2 up to 5.
        TypeLinks.register(TypeLinks.wrap(MarkerAnnotation.class,
                TypeLinks.nest(TypeLinks.wrap(MarkerAnnotation.class,
                        TypeLinks.nest(TypeLinks.wrap(MarkerAnnotation.class,
                                TypeLinks.nest(TypeLinks.wrap(MarkerAnnotation.class,
                                        TypeLinks.nest(TypeLinks.wrap(MarkerAnnotation.class, new Factory(1)), 2)), 3)), 4)), 5)));
    }
}
