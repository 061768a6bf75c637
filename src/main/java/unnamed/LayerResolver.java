/*
 * Unwraps a descriptor to its request key: wrappers are followed recursively to the context
 * descriptor they hold, whose kClass is returned; any other descriptor, or null, gives null.
 */
package unnamed;

public abstract class LayerResolver {
    public static final RequestKey resolveLayer(Descriptor selectedDescriptor) {
        if (selectedDescriptor instanceof ContextDescriptor) {
            return ((ContextDescriptor) selectedDescriptor).kClass;
        }
        if (selectedDescriptor instanceof DescriptorWrapper) {
            return resolveLayer(((DescriptorWrapper) selectedDescriptor).descriptor);
        }
        return null;
    }
}
