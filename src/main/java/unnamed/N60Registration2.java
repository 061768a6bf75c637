/*
 * fail throws the unsupported error for the value unconditionally. Loading the class registers
 * with TypeLinks one Marker model built by six wrapModel calls.
 */
package unnamed;

public final class N60Registration2 implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final N60Registration2 instance = new N60Registration2();

    static {
        // The innermost wrap uses ModelArgs(1), and each enclosing nestModel call passes the next
        // level number, from 2 up to 6 at the outermost.
        TypeLinks.register(TypeLinks.wrapModel(Marker.class,
                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class,
                        TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class,
                                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class,
                                        TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class,
                                                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class, new ModelArgs(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
