package unnamed;

/**
 * Provider that builds a new FactoryProduct on every get call.
 */
public final class ObjectFactory implements InstanceProvider {

    @Override
    public final Object get() {
        return new FactoryProduct();
    }
}
