/*
 * Another always-throwing handler; loading the class registers a single MarkerAnnotation
 * descriptor holding FieldTag(1).
 */
package unnamed;

public final class P40Handler2 implements ErrorHandler {
    public static final P40Handler2 INSTANCE = new P40Handler2();

    static {
        ViewFactories.register(ViewFactories.of(MarkerAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void handle(Object thread, Object exception) {
        throw Errors.create(thread);
    }
}
