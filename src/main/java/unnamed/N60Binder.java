/*
 * fail throws Errors.unsupported for the value on every call. Loading the class registers with
 * TypeLinks a Marker model nested two levels deep.
 */
package unnamed;

public final class N60Binder implements ErrorHandler {
    @Override
    public final void fail(Object value, Object other) {
        throw Errors.unsupported(value);
    }

    public static final N60Binder instance = new N60Binder();

    static {
        TypeLinks.register(TypeLinks.wrapModel(Marker.class,
                TypeLinks.nestModel(TypeLinks.wrapModel(Marker.class, new ModelArgs(1)), 2)));
    }
}
