/*
 * Singleton error handler whose accept always throws the exception Errors.asException produces
 * from the first argument and ignores the second. The static initializer runs once, when the class
 * loads, and builds a nested TypeChain.
 */
package unnamed;

public final class ExceptionThrower2 implements ErrorHandler {

    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.asException(obj);
    }

    static {
        // Nests ValueType chains seven deep around an IntegerOption(1), with positions 2 through
        // 7. The built result is not stored.
        TypeChain.build(TypeChain.of(ValueType.class, TypeChain.at(TypeChain.of(ValueType.class, TypeChain.at(TypeChain.of(ValueType.class, TypeChain.at(TypeChain.of(ValueType.class,
                TypeChain.at(TypeChain.of(ValueType.class, TypeChain.at(TypeChain.of(ValueType.class, TypeChain.at(TypeChain.of(ValueType.class, new IntegerOption(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
