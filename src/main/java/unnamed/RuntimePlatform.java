/*
 * Singleton that lets service proxies run an interface's default body directly.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/**
 * What the service proxies need from the running platform: whether an interface method has a
 * default body, and calling that body on the proxy.
 */
public final class RuntimePlatform {
    public static final RuntimePlatform INSTANCE = new RuntimePlatform();

    public static RuntimePlatform get() {
        return INSTANCE;
    }

    /**
     * True for public non-abstract instance methods of an interface.
     */
    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    public Object invokeDefaultMethod(Object proxy, Class<?> declaringClass, Method method, Object[] args) throws Throwable {
        // privateLookupIn (Java 9, Android 13) is looked up by reflection so older API levels
        // compile; it gives the private access unreflectSpecial needs on the interface.
        Method privateLookupIn = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
        // The lookup acts as if inside declaringClass, which unreflectSpecial requires to call
        // that interface's own body without virtual dispatch.
        MethodHandles.Lookup lookup = (MethodHandles.Lookup) privateLookupIn.invoke(null, declaringClass, MethodHandles.lookup());
        // bindTo makes the proxy the receiver and args are spread as arguments; a normal virtual
        // call would land back in the proxy's handler.
        return lookup.unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
    }
}
