/*
 * An adapter that calls a stored reflective method on a fixed target, passing the requested class
 * as the only argument after AdapterBase.requireClass checks it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodAdapter extends AdapterBase {
    public final Method method;
    public final Object target;

    public ReflectiveMethodAdapter(Object target, Method method) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object invokeFor(Class parent) throws IllegalAccessException, InvocationTargetException {
        AdapterBase.requireClass(parent);
        // An exception thrown inside the method arrives wrapped in InvocationTargetException.
        return this.method.invoke(this.target, new Object[] {parent});
    }
}
