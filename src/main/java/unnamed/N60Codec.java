/*
 * Every call to fail throws the unsupported error built from the value. The static block registers
 * with TypeLinks a Marker model wrapped inside another at level 2.
 */
package unnamed;

public final class N60Codec implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final N60Codec instance = new N60Codec();

    static {
        TypeLinks.register(TypeLinks.wrapModel(Marker.class,
                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class, new ModelArgs(1)), 2)));
    }
}
