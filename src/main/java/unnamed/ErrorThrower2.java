package unnamed;

public final class ErrorThrower2 implements ErrorHandler {
    public static final ErrorThrower2 instance = new ErrorThrower2();

    static {
        TypeBuilder.build(TypeBuilder.of(ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(
                ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class, new TaskListener(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
