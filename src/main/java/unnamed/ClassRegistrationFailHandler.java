/*
 * Error handler whose fail throws the exception built by Errors.failure from its first argument
 * and ignores the second. Loading the class registers, once, a type token that nests ContainerType
 * three levels deep around type parameter 1.
 */
package unnamed;

public final class ClassRegistrationFailHandler implements ErrorHandler {
    public static final ClassRegistrationFailHandler INSTANCE = new ClassRegistrationFailHandler();

    // Builds the handled type token once when the class loads.
    static {
        Class<ContainerType> type = ContainerType.class;
        Class<ContainerType> outerType = ContainerType.class;
        TypeTokens.register(TypeTokens.parameterizedWith(ContainerType.class, TypeTokens.projectedAs(TypeTokens.parameterizedWith(outerType, TypeTokens.projectedAs(TypeTokens.parameterizedWith(type, new TypeParameter(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        // Errors.failure must return a Throwable for this throw statement to compile.
        throw Errors.failure(obj);
    }
}
