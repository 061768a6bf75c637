/*
 * Registers a SpecNode spec nested three levels, once, at class initialisation. The seed 1 is
 * wrapped with arity 2, then with arity 3. handle always throws the unsupported error for its
 * first argument.
 */
package unnamed;

public final class NestedTypeRegistrar implements ErrorHandler {
    public static final NestedTypeRegistrar INSTANCE = new NestedTypeRegistrar();

    static {
        Class<SpecNode> nodeClass = SpecNode.class;
        Class<SpecNode> nodeClass1 = SpecNode.class;
        TypeSpecs.register(TypeSpecs.nodeSpec(SpecNode.class, TypeSpecs.withArity(TypeSpecs.nodeSpec(nodeClass1, TypeSpecs.withArity(TypeSpecs.nodeSpec(nodeClass, new SpecNodeSeed(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
