/*
 * fail throws the unsupported error on every call. Class loading registers with TypeLinks a single
 * MarkerAnnotation wrap around Factory(1).
 */
package unnamed;

public final class P40Handler implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final P40Handler instance = new P40Handler();

    static {
        TypeLinks.register(TypeLinks.wrap(MarkerAnnotation.class, new Factory(1)));
    }
}
