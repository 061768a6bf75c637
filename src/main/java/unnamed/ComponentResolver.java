/*
 * Unwraps an object into the requested Component type. A Component is cast with cls, which throws
 * ClassCastException if the types don't match. A ComponentHolder is unwrapped through
 * getComponent(), recursively for nested holders. Anything else raises IllegalStateException.
 */
package unnamed;

public abstract class ComponentResolver {
    public static Object resolveComponent(Object obj, Class cls) {
        if (obj instanceof Component) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentHolder) {
            return resolveComponent(((ComponentHolder) obj).getComponent(), cls);
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + Component.class + " or " + ComponentHolder.class);
    }
}
