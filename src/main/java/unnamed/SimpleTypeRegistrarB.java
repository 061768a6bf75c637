package unnamed;

/**
 * Registers a two-level node spec once, when the class loads: seed 1, arity 2. Handling always
 * throws.
 */
public final class SimpleTypeRegistrarB implements ErrorHandler {
    public static final SimpleTypeRegistrarB INSTANCE = new SimpleTypeRegistrarB();

    static {
        Class<SpecNode> nodeClass = SpecNode.class;
        TypeSpecs.register(TypeSpecs.nodeSpec(SpecNode.class, TypeSpecs.withArity(TypeSpecs.nodeSpec(nodeClass, new SpecNodeSeed(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
