package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method of the receiver taking arity arguments (onCategoryClick,
 * onItemClick, onBookmarkItem, changeMenuExpanded, ...); kind tells the call sites apart.
 * Invoking it calls the named method of owner on the receiver with the given argument and returns
 * Unit.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Function0, Function1 {
    public final int kind;

    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return callMethod(new Object[0]);
    }

    @Override
    public final Object invoke(Object value) {
        return callMethod(new Object[]{value});
    }

    private Object callMethod(Object[] args) {
        Object receiver = getBoundReceiver();
        Method method = findMethod(receiver.getClass(), args.length);
        try {
            method.setAccessible(true);
            method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + getName() + " on " + receiver.getClass().getName(), e);
        }
        return kotlin.Unit.INSTANCE;
    }

    // The named method with that many parameters, looked up from the receiver's class upwards.
    private Method findMethod(Class type, int parameterCount) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(getName()) && method.getParameterTypes().length == parameterCount) {
                    return method;
                }
            }
        }
        throw new IllegalStateException("No method " + getName() + " with " + parameterCount + " parameter(s) on " + type.getName());
    }

    // Rethrows the method's own exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
