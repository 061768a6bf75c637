package unnamed;

public final class ErrorThrower1 implements ErrorHandler {
    public static final ErrorThrower1 instance = new ErrorThrower1();

    static {
        TypeBuilder.build(TypeBuilder.of(ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(
                ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class, TypeBuilder.wrap(TypeBuilder.of(ListenerKey.class,
                        new TaskListener(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
