/*
 * Answers every proxied method call with the unit value, ignoring the proxy, method and arguments,
 * so an interface proxied through it does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public static final ProxyHandler INSTANCE = new ProxyHandler();

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        return UnitValue.INSTANCE;
    }
}
