package unnamed;

/**
 * Error handler that always throws from its first argument.
 */
public final class SimpleFailHandler implements ErrorHandler {
    public static final SimpleFailHandler INSTANCE = new SimpleFailHandler();

    // Builds the handled type token once when the class loads.
    static {
        TypeTokens.register(TypeTokens.parameterizedWith(ContainerType.class, new TypeParameter(1)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
