package unnamed;

public final class ErrorThrower4 implements ErrorHandler {
    public static final ErrorThrower4 instance = new ErrorThrower4();

    static {
        TypeBuilder.build(TypeBuilder.of(ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                new TaskListener(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
