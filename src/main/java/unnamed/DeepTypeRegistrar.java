/*
 * Registers a SpecGroup spec nested six levels deep, once, when the class is initialised. The
 * handle method always throws the unsupported error built from its first argument.
 */
package unnamed;

public final class DeepTypeRegistrar implements ErrorHandler {
    public static final DeepTypeRegistrar INSTANCE = new DeepTypeRegistrar();

    static {
        Class<SpecGroup> groupClass = SpecGroup.class;
        Class<SpecGroup> groupClass1 = SpecGroup.class;
        Class<SpecGroup> groupClass2 = SpecGroup.class;
        Class<SpecGroup> groupClass3 = SpecGroup.class;
        Class<SpecGroup> groupClass4 = SpecGroup.class;
        // Built from the inside out: the groupSpec over seed 1 gets index 2 and is wrapped in a
        // new groupSpec, then index 3, and so on up to index 6; only the outermost groupSpec is
        // registered.
        TypeSpecs.register(TypeSpecs.groupSpec(SpecGroup.class,
                TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass4,
                TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass3, TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass2, TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass1, TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass, new SpecGroupSeed(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
