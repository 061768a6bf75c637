package unnamed;

/**
 * Error handler that always throws Errors.failure built from its first argument.
 */
public final class ProxyFailHandler implements ErrorHandler {
    public static final ProxyFailHandler INSTANCE = new ProxyFailHandler();

    // Builds the handled type token once when the class loads.
    static {
        Class<NestedType> type = NestedType.class;
        TypeTokens.register(TypeTokens.parameterized(NestedType.class, TypeTokens.projected(TypeTokens.parameterized(type, new TypeArgument(1)), 2)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
