package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    // Builds a nested type once when the class loads; the result is not kept.
    static {
        Class<TypeNode> innerClass = TypeNode.class;
        Class<TypeNode> middleClass = TypeNode.class;
        TypeBuilder.resolve(TypeBuilder.parameterized(TypeNode.class, TypeBuilder.withVariance(TypeBuilder.parameterized(middleClass, TypeBuilder.withVariance(TypeBuilder.parameterized(innerClass, new TypeArgument(1)), 2)), 3)));
    }

    /**
     * Never returns normally: every call throws the exception built from the first argument, and
     * the second argument is ignored.
     */
    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.exceptionFor(obj);
    }
}
