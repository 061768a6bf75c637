package unnamed;

/**
 * Registers a two-level group spec once, when the class loads: seed 1 inside, index 2. Handling
 * always throws.
 */
public final class SimpleTypeRegistrar implements ErrorHandler {
    public static final SimpleTypeRegistrar INSTANCE = new SimpleTypeRegistrar();

    static {
        Class<SpecGroup> groupClass = SpecGroup.class;
        TypeSpecs.register(TypeSpecs.groupSpec(SpecGroup.class, TypeSpecs.withIndex(TypeSpecs.groupSpec(groupClass, new SpecGroupSeed(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
