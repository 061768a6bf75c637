/*
 * Provides a shared ErrorHandler whose handle never returns normally. It throws the exception
 * built by Errors.unsupported from the context argument and ignores the item.
 */
package unnamed;

public final class ThrowingInvoker2 implements ErrorHandler {
    public static final ThrowingInvoker2 INSTANCE = new ThrowingInvoker2();

    static {
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldAnnotation.class,
                FieldDescriptors.withIndex(
                        FieldDescriptors.withAnnotation(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void handle(Object listContext, Object item) {
        throw Errors.unsupported(listContext);
    }
}
