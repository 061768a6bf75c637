/*
 * fail throws Errors.unsupported for its value every time. Class loading registers with TypeLinks
 * a Marker model nested three levels deep, numbered 1, 2 and 3 from the inside out.
 */
package unnamed;

public final class N60Handler implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final N60Handler instance = new N60Handler();

    static {
        TypeLinks.register(TypeLinks.wrapModel(Marker.class,
                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class,
                        TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class, new ModelArgs(1)), 2)), 3)));
    }
}
