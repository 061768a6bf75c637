package unnamed;

public final class ErrorThrower3 implements ErrorHandler {
    public static final ErrorThrower3 instance = new ErrorThrower3();

    static {
        TypeBuilder.build(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                new TaskListener(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
